/*
 * Data holder keyed by baselaid, basepartid and baseserial, with vcard and que5 strings.
 */
package com.talvorix.entice.sarkar.webClasses;

public class voterFlagging {
    public int id, baselaid, basepartid, baseserial;
    public String vcard, que5;
}
