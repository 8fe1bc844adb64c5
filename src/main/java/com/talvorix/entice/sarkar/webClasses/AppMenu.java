/*
 * One menu entry; ModifyDisplayMenu sets id 0, both display fields 1 and isUrl 0.
 */
package com.talvorix.entice.sarkar.webClasses;

public class AppMenu {
        public int id;
        public int androidapps_id;
        public String menuName;
        public int displayVoter;
        public int displayKarykarta;
        public String actas;
        public String contents;
        public int isUrl;
        public String iconImage;
}
