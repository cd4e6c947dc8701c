/*
 * Serializable holder of a profile's fleet, licence plate, photo URL and user name, with plain
 * getters and setters.
 */
package com.milevia.baseapp.mvvm.model.data.bean;

import java.io.Serializable;

public class ProfilePhotoInfo implements Serializable {

    public String fleet;
    public String licensePlate;
    /**
     * Starts as an empty string, while the other three fields stay null until set. The fields are
     * public, so code can also write them without the setters.
     */
    public String profilePhotoUrl = "";
    public String userName;

    public String getFleet() {
        return fleet;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setFleet(String fleet) {
        this.fleet = fleet;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
