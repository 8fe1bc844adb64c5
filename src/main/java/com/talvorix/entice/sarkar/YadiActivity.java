/*
 * Shows a menu of voter list and report types whose labels follow the current app language, and
 * sends each tapped row to the screen that builds that list. In onCreate, the language picks a
 * label array, which is copied into a list and shown through an adapter whose item ids come from
 * the label text. The click handler relies only on the row position, never on the label text. Each
 * language array must therefore keep its entries in the same order. A few positions open
 * SearchActivity with a fixed filter, and every other position opens ListwiseYadiActivity with the
 * position as its id.
 */
package com.talvorix.entice.sarkar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class YadiActivity extends AppCompatActivity

{

    /**
     * Labels for the current language, set once in onCreate and then copied into the adapter's
     * list.
     */
    String[] values;

    @Override

    protected void onCreate(Bundle savedInstanceState)

    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_yadi);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // This must follow setSupportActionBar so that the up arrow is enabled on the toolbar just
        // installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The language tag must match exactly; any tag not matched by the branches below falls
        // through to the final default array.
        if (MyConstants.curLang.equals("en-US")) {

            values = new String[]{"Alphabetical List", "Agewise List", "Villagewise List",

                    "Partwise List", "Addresswise List", "Surnamewise List",

                    "NativePlacewise List", "New Addresswise", "Birthdatewise List",

                    "Aniversarywise List","Occupationwise","Dead Voters","Repeated Voters","List by Colors","Polling stationwise List",

                    "Castwise List","Voters Having Phone Numbers" , "Voted voters List", "Non Voted voters List", "Key Personwise List",

                    "Photo Synchronization Report", "Voters with Homelocation", "New Voters List", "Print Report"};

        }

            else if (MyConstants.curLang.equals("gu-IN"))

        {

            values = new String[] { "આલ્ફાબેટિકલ લિસ્ટ", "એજલીય લિસ્ટ","ગામવારની સૂચિ",

                    "પાર્ટિવલી લિસ્ટ", "એડ્રેસિસ લિસ્ટ","ઉપનામની સૂચિ",

                    "નેટિવ પ્લેસ વાય લિસ્ટ", "ન્યૂ એડવર્ડ વેસ્ટ","બર્થડેટીવ લિસ્ટ",

                    "એનિવર્સરી વેસ્ટ યાદી","વ્યવસાયની દિશામાં","ડેડ વોટર્સ","પુનરાવૃત્ત મતદાતાઓ",

                    "કલર્સ દ્વારા સૂચિ","મતદાનની સીટની સૂચિ","કાસ્ટ વેસ્ટ લિસ્ટ","વોટર્સ પાસે ફોન નંબર્સ છે",

                    "વોટ કરાયેલ મતદારોની સૂચિ","નોન વોટ્ડ વોટર્સ લિસ્ટ","કી પર્સનેસલીસ્ટ લિસ્ટ","ફોટો સિંક્રોનાઇઝેશન રિપોર્ટ",

                    "વોટર્સ વિથ હોમલોકેશન","ન્યૂ વોટર લીસ્ટ","પ્રિન્ટ રિપોર્ટ"};

        } else if (MyConstants.curLang.equals("hi-IN"))

        {

            values = new String[] {"अल्फाबेटीक सूची","आयु अनुसार सूची","ग्राम अनुसार यादी","भागश: यादी",

            "पते अनुसार सूची","वॉर्ड अनुसार सूची","मूल निवास अनुसार सूची","नए पते अनुसार सूची","जन्म तिथी अनुसार सूची",

            "विवाह तिथी अनुसार सूची","व्यवसाया अनुसार सूची","मृत मतदाता सूची","दोहरे मतदाता","रंग अनुसार सूची",

            "मतदान केंद्र अनुसार सूची","जाती अनुसार यादी","मोबाईल नंबरवाले मतदाता","मतदान करचुके मतदाताओ कि सूची",

            "मतदान ना किये मतदाताओ कि सूची","मुख्य कार्यकार्ता/विशेष प्रतिनिधी अनुसार","फोटो सिंक्रोनाइज रिपोर्ट",

            "घर कि स्थिती","नए मतदाताकी सूची","प्रिंट रेपोर्ट"};

        }

        else if (MyConstants.curLang.equals("te-IN"))

        {

            values = new String[] {"అక్షర జాబితా ","వృద్ధి జాబితా ","గ్రామాల జాబితా ","పార్టిల్స్ జాబితా ",

            "చిరునామా జాబితా ","ఇంటిపేరు జాబితా ","నేటివ్ ప్లస్విస్జ్ లిస్ట్ ","క్రొత్త అడ్రస్విల్ ","పుట్టిన తేదీ జాబితా ",

            "సర్వనాశన జాబితా ","వృత్తి జాబితా ","డెడ్ ఓటర్లు ","పునరావృతమయ్యే ఓటర్లు ","కలర్స్ జాబితా ",

                    "స్టేషన్ల జాబితా పోలింగ్ ","తారాగణం జాబితా ","ఫోన్ నంబర్స్ ఉన్న ఓటర్లు ","ఓటర్ల జాబితా ఓటు వేశారు ","ఓటు చేయని వోటర్ల జాబితా ",

                    "కీ వ్యక్తిత్వ జాబితా ","ఫోటో సమకాలీకరణ నివేదిక ","హోమోలోకేషన్తో ఓటర్లు ","కొత్త ఓటర్ల జాబితా ",

                    "నివేదికను ముద్రించండి"};

        } else if (MyConstants.curLang.equals("in-ID"))

        {

            values = new String[] {"Daftar Alfabet","Daftar Usia","Daftar Desa",

                    "Daftar Wilayah","Daftar Alamat","Daftar Nama Keluarga/Marga","Daftar Tempat Asal","Alamat Baru",

                    "Daftar Tanggal Lahir","Daftar Ulang Tahun","Lokasi","Pemilih Meninggal","Pemilih Berulang",

                    "Daftar Berdasarkan Warna","Daftar Polling TPS","Daftar Terbuang",

                    "Pemilih yang Memiliki No HP","Daftar pemilih terpilih","Daftar pemilih yang tidak memilih","Daftar Pengawas",

                    "Laporan Sinkronisasi Foto","Pemilih Dengan Lokasi Tempat Tinggal","Daftar Pemilih Baru","Cetak Laporan"};

        } else {

            // Default labels for any other language value, laid out in the same position order as
            // the arrays above.
            values = new String[] {"अल्फाबेटीकल यादी","वयानुसार यादी","गावानुसार यादी","यादीभागानुसार यादी",
               "पत्त्यानुसार यादी", "आडनावानुसार यादी","मूळगावानुसार यादी", "नवीन पत्यानुसार",
               "जन्मतारखेनुसार यादी","लग्नाच्या वाढदिवसानुसार","व्यवसायानुसार यादी","मृत मतदार यादी","दुबार मतदार यादी",
               "रंगानुसार यादी","मतदान केंद्रानुसार यादी","जातीनुसार यादी","मोबाईल नंबर","मतदान केलेले मतदार",
               "मतदान न केलेले मतदार", "कार्यकार्त्यानुसार यादी", "फोटो सिंक्रोनाइज रिपोर्ट","घराचे लोकेशन असणारे", "नवीन मतदार", "प्रिंट रिपोर्ट"};

        }

        // Collections.addAll copies the chosen array into a growable list, which the adapter then
        // displays.
        final ArrayList<String> list = new ArrayList<String>();

        Collections.addAll(list, values);

        // The adapter turns each label into one row using the platform's single-text-line layout.
        final StableArrayAdapter adapter = new StableArrayAdapter(this,

                android.R.layout.simple_list_item_1, list);

        final ListView lv=findViewById(R.id.yadiLaunch);

        lv.setAdapter(adapter);

        // Some positions open a filtered search directly, the rest open the list-wise report screen
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, final View view,

                                    int position, long id)

            {

                // The position is the row's index in the label array. In the English list, 0 is
                // Alphabetical List and 1 is Agewise List.
                if (position == 0)

                {

                    Intent listIntent = new Intent(getApplicationContext(), SearchActivity.class);

                    // For rows 0 and 1, InWhr carries a keyword such as this one. The later
                    // branches put a condition fragment under the same key instead, for example
                    // isdead='true', so SearchActivity gets both kinds of value under the one key.
                    listIntent.putExtra("InWhr", "ALPHABETICAL");

                    startActivity(listIntent);

                }

                else if (position == 1)

                {

                    Intent listIntent = new Intent(getApplicationContext(), SearchActivity.class);

                    listIntent.putExtra("InWhr", "AGEWISE");

                    startActivity(listIntent);

                }

                else if (position == 11)

                {

                    Intent listIntent = new Intent(getApplicationContext(), SearchActivity.class);

                    // Row 11, Dead Voters in English, filters on the isdead flag. Rows 16, 17, 18
                    // and 21 below filter in the same way on mobile, isvoted and homelocation.
                    listIntent.putExtra("InWhr", "isdead='true'");

                    startActivity(listIntent);

                }

                else if (position == 16)

                {

                    Intent listIntent = new Intent(getApplicationContext(), SearchActivity.class);

                    listIntent.putExtra("InWhr", "mobile!=''");

                    startActivity(listIntent);

                }

                else if (position == 17)

                {

                    Intent listIntent = new Intent(getApplicationContext(), SearchActivity.class);

                    listIntent.putExtra("InWhr", "isvoted='true'");

                    startActivity(listIntent);

                }

                else if (position == 18)

                {

                    Intent listIntent = new Intent(getApplicationContext(), SearchActivity.class);

                    listIntent.putExtra("InWhr", "isvoted='false'");

                    startActivity(listIntent);

                }

                else if (position == 21)

                {

                    Intent listIntent = new Intent(getApplicationContext(), SearchActivity.class);

                    listIntent.putExtra("InWhr", "homelocation!=''");

                    startActivity(listIntent);

                }

                else

                {

                    // Any row without its own branch ends here, with the position passed on
                    // unchanged. For example, Partwise List at position 3 sends YadiID 3, and
                    // Print Report at position 23 sends YadiID 23.
                    Intent listIntent = new Intent(getApplicationContext(), ListwiseYadiActivity.class);

                    listIntent.putExtra("YadiID", position);

                    startActivity(listIntent);

                }

            }

        });
    }

    /**
     * This adapter gives each row an id taken from its label text, not from its current position,
     * and reports those ids as stable.
     */
    private class StableArrayAdapter extends ArrayAdapter<String>

    {

        /**
         * This maps each label to the index it held when the adapter was built. If two labels were
         * equal, the later index would overwrite the earlier one, and both rows would report that
         * later id.
         */
        HashMap<String, Integer> mIdMap = new HashMap<String, Integer>();

        public StableArrayAdapter(Context context, int textViewResourceId,

                                  List<String> objects) {

            super(context, textViewResourceId, objects);

            for (int i = 0; i < objects.size(); ++i)

            {

                // Since i walks the list in order, each label's id equals its starting position.
                // For example, Agewise List maps to 1.
                mIdMap.put(objects.get(i), i);

            }

        }

        @Override

        public long getItemId(int position) {

            String item = getItem(position);

            // The row's label is looked up in the map, and the stored Integer is unboxed to the
            // long id.
            return mIdMap.get(item);

        }

        @Override

        public boolean hasStableIds()

        {

            // Returning true tells the list view that ids stay tied to their items, which holds
            // here because ids come from the mIdMap lookup built in the constructor.
            return true;

        }

    }

}
