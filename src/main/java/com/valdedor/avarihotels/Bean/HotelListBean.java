/*
 * Holds one hotel's details, filled through its setters; only the name and the picture id have
 * getters, so the rest is written but not read back here.
 */
package com.valdedor.avarihotels.Bean;

/**
 * One hotel: its id, name, position, booking id, contact details and a drawable resource id for
 * its picture.
 */
public class HotelListBean {
    int id;
    String cityhotel;
    /**
     * A float keeps about seven significant digits, about five decimals for a latitude such as
     * 24.86073.
     */
    float lat;
    float lng;
    int idhoteliear;
    String uan;
    String email;
    String fax;
    String address;
    /**
     * Drawable resource id; 0 until setImage is called.
     */
    int image;

    public void setId(int id) {
        this.id = id;
    }

    public String getCityhotel() {
        return cityhotel;
    }

    public void setCityhotel(String cityhotel) {
        this.cityhotel = cityhotel;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public void setIdhoteliear(int idhoteliear) {
        this.idhoteliear = idhoteliear;
    }

    public void setUan(String uan) {
        this.uan = uan;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
