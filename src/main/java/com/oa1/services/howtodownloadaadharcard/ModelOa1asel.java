/*
 * Mutable holder for one text value; the after-select activity builds one per list row, in array
 * order.
 */
package com.oa1.services.howtodownloadaadharcard;

public class ModelOa1asel {
    String tv_oa1asel;

    public String getTv_oa1asel() {
        return tv_oa1asel;
    }

    public void setTv_oa1asel(String tv_oa1asel) {
        this.tv_oa1asel = tv_oa1asel;
    }
}
