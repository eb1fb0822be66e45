package com.fa.girlsdressdesign.NewArrival;

import java.util.List;

/**
 * Gson model of the publisher's app list.
 */
public class RModel_GetMyApps {
    public String status;
    public String message;
    public List<DModel_MyApps> data;

    public String getMessage() {
        return message;
    }

    public List<DModel_MyApps> getData() {
        return data;
    }
}
