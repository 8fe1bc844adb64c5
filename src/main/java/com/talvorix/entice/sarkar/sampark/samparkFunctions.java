/*
 * Builds text and images for sharing a voter's details. whatsappSlip formats a fixed slip in
 * Marathi, Gujarati or English, chosen by MyConstants.curLang, and createMessage fills a message
 * template read from MyDbHelper with the voter's fields. mergeBitmap stacks two images vertically,
 * and savebitmap writes a bitmap to one fixed JPEG path and returns that path. Every method is
 * static and keeps no state; both text builders catch any exception, show its message as a short
 * toast and return an empty string.
 */
package com.talvorix.entice.sarkar.sampark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.talvorix.entice.sarkar.MyConstants;
import com.talvorix.entice.sarkar.MyDbHelper;
import com.talvorix.entice.sarkar.R;
import com.talvorix.entice.sarkar.VoterInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class samparkFunctions {
    public static String whatsappSlip(boolean isFamily, VoterInfo vInfo, Context ctx)
    {
        String message="";
        String famMsg="";
        try {
            // Any language code other than mr-IN or gu-IN falls through to the English layout.
            if (MyConstants.curLang.equals("mr-IN")) {
                message = "नाव: " + vInfo.vname.trim();
                // The ward line uses the candidateWard string resource when it is non-empty and
                // the voter's psid otherwise.
                if(ctx.getResources().getString(R.string.candidateWard).isEmpty())
                    message += "\n\nयादी भाग/प्रभाग: " + vInfo.psid;
                else
                    message += "\n\nयादी भाग/प्रभाग: " + ctx.getResources().getString(R.string.candidateWard);
                message += "   अ.क्र. "+vInfo.voterno;
                message += "\n\nपत्ता: " + vInfo.houseno + " " + vInfo.partbname.trim();
                message += "\n\nमतदान केंद्र: " + vInfo.psname.trim() + "\n";
            } else if (MyConstants.curLang.equals("gu-IN")) {
                message = "નામ: " + vInfo.vname.trim();
                message += "\nમથક નંબર: " + vInfo.psid;
                message += "\nઅનુક્રમ નંબર: " + vInfo.voterno;
                message += "\nસરનામું: " + vInfo.houseno + " " + vInfo.partbname.trim();
                message += "\nમતદાન મથક: " + vInfo.psname.trim() + "\n";
            }
            else {
                message = "Name: " + vInfo.vname.trim();
                // The English slip appends candidateWard with no psid fallback, so an empty
                // resource leaves only the prabhagNo label on this line.
                message += "\n" + ctx.getString(R.string.prabhagNo) + ctx.getResources().getString(R.string.candidateWard);
                message += "\nSerial No " + vInfo.voterno;
                message += "\nAddress: " + vInfo.houseno + " " + vInfo.partbname.trim();
                message += "\nPolling Station: " + vInfo.psname.trim() + "\n";
            }
            if (isFamily) {
                famMsg = "\n-------------------------------\nFamily\n-------------------------------\n";
            }
            // trim strips the divider's leading and trailing newlines, so it follows directly
            // after the slip's final newline; when isFamily is false famMsg is empty and the
            // message is unchanged.
            message = message+famMsg.trim();
        }
        catch (Exception ex)
        {
            Toast.makeText(ctx.getApplicationContext(), ex.getMessage().trim(), Toast.LENGTH_SHORT).show();
            message = "";
        }
        return message;
    }
    /**
     * Always writes to the same file, VotersDB/c.jpg under public Pictures, so each call replaces
     * the previous image. Returns null when the folder cannot be created or the image cannot be
     * written.
     */
    public static String savebitmap(Bitmap bmp) {
        File storageLoc = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "VotersDB");
        if (!storageLoc.exists()) {
            if (!storageLoc.mkdirs()) {
                Log.d("VotersDB", "failed to create directory");
                return null;
            }
        }
        File file = new File(storageLoc.getPath() + File.separator + "c.jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // A false result from compress is turned into an exception so that the catch block
            // closes the stream and the method returns null.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException("compress failed");
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (out != null) try { out.close(); } catch (IOException ignored) { }
            return null;
        }
        Log.e("file", "" + file);
        return storageLoc.getPath() + File.separator + "c.jpg";
    }
    public static Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        int height = firstBitmap.getHeight() + secondBitmap.getHeight();
        // The result is as wide as the wider input and as tall as both heights combined; for a
        // 300x100 first image and a 250x50 second image the canvas is 300x150.
        Bitmap result = Bitmap.createBitmap(firstBitmap.getWidth()>secondBitmap.getWidth()?firstBitmap.getWidth():secondBitmap.getWidth(), height, Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(firstBitmap, 0f, 0f, null);
        // The second image starts 20 px from the left and 4 px above the first image's bottom
        // edge, so the two overlap by 4 px; in the 300x100 example it is drawn at (20, 96).
        canvas.drawBitmap(secondBitmap, 20f, firstBitmap.getHeight() - 4, null);
        return result;
    }
    public static String createMessage(boolean hideCandName, VoterInfo vInfo, MyDbHelper helper, Context ctx, boolean appendSlip)
    {
        String message="";
        try{
            String tmpMsg = "";
            try {
                // With appendSlip, template 2 is tried first and any exception it throws is
                // swallowed so that template 1 can be used; without appendSlip tmpMsg stays empty.
                if(appendSlip)
                tmpMsg = helper.getMessage(2);
            } catch (Exception e) {
            }
            // Template 1 is used when template 2 was not requested or came back empty.
            if (tmpMsg.isEmpty()) {
                tmpMsg = helper.getMessage(1);
            }
            // Each #TOKEN# placeholder is replaced at every occurrence, and a token absent from
            // the template is simply skipped; #FAMILY# is always replaced with nothing.
            message = tmpMsg.replace("#NAME#", vInfo.vname.trim());
            if(ctx.getResources().getString(R.string.candidateWard).isEmpty())
            message = message.replace("#WARD#", String.valueOf(vInfo.psid));
            else
            message = message.replace("#WARD#", ctx.getResources().getString(R.string.candidateWard));
            // With hideCandName the candidate placeholder is blanked instead of filled with
            // MyConstants.appSettings.clientName.
            if(hideCandName)
            message=message.replace("#CANDIDATE#","");
            else
            message=message.replace("#CANDIDATE#", MyConstants.appSettings.clientName);
            message=message.replace("#BOOTHID#", String.valueOf(vInfo.psid));
            message=message.replace("#SRNO#", String.valueOf(vInfo.voterno));
            message=message.replace("#ADDRESS#", vInfo.houseno+" "+vInfo.partbname);
            message=message.replace("#CARDNO#", vInfo.vcard.trim());
            message=message.replace("#POLLINGSTATION#", vInfo.psname.trim());
            message=message.replace("#SYMBOL#", ctx.getResources().getString(R.string.candidateSymbol));
            message=message.replace("#ASSEMBLY#", String.valueOf(vInfo.basepartid));
            message=message.replace("#FAMILY#", "");
        }
        catch (Exception ex)
        {
            Toast.makeText(ctx.getApplicationContext(), ex.getMessage().trim(), Toast.LENGTH_SHORT).show();
            message = "";
        }
        return message;
    }
}
