package com.fa.girlsdressdesign.NewArrival;

public class DModel_MyApps {
    public String pkgName;
    /** File name under the slider's image base. */
    public String thumbnail;

    public String getPkgName() {
        return pkgName;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
