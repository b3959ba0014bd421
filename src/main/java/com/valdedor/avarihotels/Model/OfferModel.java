package com.valdedor.avarihotels.Model;

/**
 * One offer from the hotel service: its name, image URL, description and summary.
 */
public class OfferModel {
    String name;
    /**
     * This is a URL string, unlike the Bean classes, whose image is a drawable resource id.
     */
    String image;
    String description;
    String summary;

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
