/*
 * Mutable pair of an int and a string, each with a plain getter and setter and no checks, so unset
 * fields stay 0 and null.
 */
package com.oa1.services.howtodownloadaadharcard;

public class ModelOa1sel {
    int iv_oa1sel;
    String tv_oa1sel;

    public int getIv_oa1sel() {
        return iv_oa1sel;
    }

    public void setIv_oa1sel(int iv_oa1sel) {
        this.iv_oa1sel = iv_oa1sel;
    }

    public String getTv_oa1sel() {
        return tv_oa1sel;
    }

    public void setTv_oa1sel(String tv_oa1sel) {
        this.tv_oa1sel = tv_oa1sel;
    }
}
