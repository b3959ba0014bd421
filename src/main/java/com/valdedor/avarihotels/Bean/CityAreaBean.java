package com.valdedor.avarihotels.Bean;

/**
 * One hotel of a city area: its id, name, location line and the image blob read from the database.
 */
public class CityAreaBean {
    /**
     * The id is a String here, unlike the int ids of CityBean and HotelListBean.
     */
    String id;
    String name;
    String location;
    /**
     * The array is kept as passed, not copied.
     */
    byte[] _image;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void set_image(byte[] _image) {
        this._image = _image;
    }
}
