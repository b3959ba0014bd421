package com.valdedor.avarihotels.Bean;

/**
 * One city or restaurant row: its id, its name and a drawable resource id for its picture.
 */
public class CityBean {
    /**
     * An int id, unlike the String id of CityAreaBean.
     */
    int id;
    String cityname;
    /**
     * A drawable resource id; it stays 0 until setImage is called.
     */
    int image;

    public void setId(int id) {
        this.id = id;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
