package com.valdedor.avarihotels.Bean;

/**
 * One menu entry: its name and a drawable resource id for its picture.
 */
public class HotelBean {
    String name;
    /**
     * A drawable resource id for the picture; it stays 0 until setImage is called.
     */
    int image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
