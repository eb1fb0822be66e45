/*
 * Holds one category's name, icon asset path and brand value in public mutable fields, with
 * getters and setters that read and write them directly. CategoryAdapter reads the name and the
 * icon path.
 */
package com.fa.girlsdressdesign;

public class DModel_Categories
{
    public String strName;
    public String strIconUrl;
    public String strBrandUrl;




    /**
     * Arguments come as name, brand, icon, so the brand goes second.
     */
    public DModel_Categories(String strName, String strBrandUrl, String strIconUrl) {
        this.strName = strName;
        this.strBrandUrl = strBrandUrl;
        this.strIconUrl = strIconUrl;
    }




    public String getStrBrandUrl() {
        return strBrandUrl;
    }

    public String getStrIconUrl() {
        return strIconUrl;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrBrandUrl(String strBrandUrl) {
        this.strBrandUrl = strBrandUrl;
    }

    public void setStrIconUrl(String strIconUrl) {
        this.strIconUrl = strIconUrl;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }
}
