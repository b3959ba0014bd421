package com.valdedor.avarihotels.Bean;

/**
 * One room type of a hotel: its name and a drawable resource id for its picture.
 */
public class AccomodationBean {
    String roomtype;
    /**
     * A drawable resource id, not a bitmap; it stays 0 until setImage is called.
     */
    int image;

    public String getRoomtype() {
        return roomtype;
    }

    public void setRoomtype(String roomtype) {
        this.roomtype = roomtype;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
