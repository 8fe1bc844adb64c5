/*
 * Checks slip and message text built from one VoterInfo in several languages, templates read
 * through MyDbHelper, and the bitmap helpers. The sample voter has padded strings, so the
 * expectations show which fields come out trimmed. curLang and appSettings are static and some
 * tests set them, so both are reset after each test.
 */
package com.talvorix.entice.sarkar.sampark;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.talvorix.entice.sarkar.MyConstants;
import com.talvorix.entice.sarkar.MyDbHelper;
import com.talvorix.entice.sarkar.VoterInfo;
import com.talvorix.entice.sarkar.webClasses.AndroidApps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Slips, messages and images. */
@RunWith(RobolectricTestRunner.class)
public class samparkFunctionsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Spaces around name, part, station and card reveal trimming in the output; houseno has none.
     */
    private static VoterInfo voter() {
        VoterInfo v = new VoterInfo();
        v.vname = " Asha Patil ";
        v.houseno = "12B";
        v.partbname = "Main Road ";
        v.psname = " Zilla School ";
        v.vcard = " ABC123 ";
        v.psid = 4;
        v.voterno = 57;
        v.basepartid = 210;
        return v;
    }

    @After
    public void resetLanguage() {
        // Static settings outlive a test, so both go back to their start values.
        MyConstants.curLang = "mr-IN";
        MyConstants.appSettings = null;
    }

    @Test
    public void slipInEachLanguageWithTheFamilyHeader() {
        // In Marathi, psid and voterno share one line and blank lines separate fields. Name,
        // address (houseno, a space, partbname) and station are trimmed.
        assertEquals("नाव: Asha Patil\n\nयादी भाग/प्रभाग: 4   अ.क्र. 57\n\nपत्ता: 12B Main Road\n\nमतदान केंद्र: Zilla School\n",
                samparkFunctions.whatsappSlip(false, voter(), ctx));
        MyConstants.curLang = "gu-IN";
        assertEquals("નામ: Asha Patil\nમથક નંબર: 4\nઅનુક્રમ નંબર: 57\nસરનામું: 12B Main Road\nમતદાન મથક: Zilla School\n",
                samparkFunctions.whatsappSlip(false, voter(), ctx));
        MyConstants.curLang = "en-US";
        // In English the ward value stays empty, and passing true appends the Family block between
        // dashed lines.
        assertEquals("Name: Asha Patil\nWard No: \nSerial No 57\nAddress: 12B Main Road\nPolling Station: Zilla School\n"
                        + "-------------------------------\nFamily\n-------------------------------",
                samparkFunctions.whatsappSlip(true, voter(), ctx));
    }

    @Test
    public void slipErrorGivesEmptyTextAndAToast() {
        VoterInfo v = voter();
        v.vname = null;
        // A null name makes the slip fail; the result is an empty string plus a toast, not an
        // exception.
        assertEquals("", samparkFunctions.whatsappSlip(false, v, ctx));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    private MyDbHelper helperWith(String... templates) {
        // Templates get ids 1, 2 and so on in argument order, so the first is template 1 and the
        // second is template 2. The caller closes the helper.
        MyDbHelper helper = new MyDbHelper(ctx);
        for (int i = 0; i < templates.length; i++) {
            ContentValues m = new ContentValues();
            m.put("id", i + 1);
            m.put("message", templates[i]);
            helper.getWritableDatabase().insert("messages", null, m);
        }
        return helper;
    }

    @Test
    public void messageFillsTemplateTwoForASlipElseTemplateOne() {
        MyConstants.appSettings = new AndroidApps();
        MyConstants.appSettings.clientName = "Ramesh";
        MyDbHelper helper = helperWith("Dear #NAME#, ward #WARD#, vote #CANDIDATE##FAMILY#",
                "#SRNO#|#BOOTHID#|#ADDRESS#|#CARDNO#|#POLLINGSTATION#|#SYMBOL#|#ASSEMBLY#");
        // In the non-family form #CANDIDATE# takes appSettings.clientName and #FAMILY# is empty;
        // in the family form both come out empty.
        assertEquals("Dear Asha Patil, ward 4, vote Ramesh", samparkFunctions.createMessage(false, voter(), helper, ctx, false));
        assertEquals("Dear Asha Patil, ward 4, vote ", samparkFunctions.createMessage(true, voter(), helper, ctx, false));
        // Template 2 traced: #SRNO# is 57 and #BOOTHID# is psid 4. #ADDRESS# is houseno plus
        // partbname, untrimmed, so its trailing space stays. #CARDNO# and #POLLINGSTATION# are
        // trimmed, #SYMBOL# is the literal "Symbol" and #ASSEMBLY# is basepartid 210.
        assertEquals("57|4|12B Main Road |ABC123|Zilla School|Symbol|210", samparkFunctions.createMessage(false, voter(), helper, ctx, true));
        helper.close();
    }

    @Test
    public void messageFallsBackToTemplateOneAndErrorsGiveEmptyText() {
        MyDbHelper helper = helperWith("Hello #NAME#");
        // Only template 1 exists, so the slip form gets "" for id 2 and falls back to template 1.
        // The family form succeeds here even without appSettings.
        assertEquals("Hello Asha Patil", samparkFunctions.createMessage(true, voter(), helper, ctx, true));
        // No client settings: #CANDIDATE# cannot be filled.
        assertEquals("", samparkFunctions.createMessage(false, voter(), helper, ctx, false));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        helper.close();
    }

    @Test
    public void savesTheBitmapAndStacksTwo() {
        Bitmap first = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        first.eraseColor(Color.RED);
        Bitmap second = Bitmap.createBitmap(280, 100, Bitmap.Config.ARGB_8888);
        second.eraseColor(Color.BLUE);
        String path = samparkFunctions.savebitmap(first);
        // The bitmap is written under Pictures/VotersDB as c.jpg, and the returned path names a
        // non-empty file.
        assertTrue(path.endsWith("Pictures/VotersDB/c.jpg"));
        assertTrue(new File(path).length() > 0);
        Bitmap merged = samparkFunctions.mergeBitmap(first, second);
        assertEquals(300, merged.getWidth());
        // 300 x 200 over 280 x 100 gives the wider width, 300, and the summed height, 300.
        assertEquals(300, merged.getHeight());
        assertEquals(Color.RED, merged.getPixel(10, 100));
        // The second bitmap starts below row 200; x 10 is still white background while x 25 falls
        // inside it, so it is set in from the left edge.
        assertEquals(Color.WHITE, merged.getPixel(10, 250));
        assertEquals(Color.BLUE, merged.getPixel(25, 250));
    }
}
