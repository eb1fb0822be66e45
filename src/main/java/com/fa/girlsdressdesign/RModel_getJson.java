package com.fa.girlsdressdesign;

import java.util.List;

/**
 * Gson model of the brand list embedded in HomeFragment.
 */
public class RModel_getJson {
    public String status;
    public String message;
    public List<DModel_Categories> data;

    public List<DModel_Categories> getData() {
        return data;
    }
}
