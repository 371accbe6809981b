/*
 * Serializable value object for one native ad: text, image URLs, rating, price and currency, plus
 * impression and click tracker lists and an optional AdFilter. An instance initializer sets each
 * string except adId to "" and rating and price to 0.0, so these getters return no null until a
 * setter passes one.
 */
package settings;

import tracking.Tracker;

import filter.AdFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NativeAdData implements Serializable {

    /**
     * A fixed version id lets serialized copies be read back while the class stays compatible; it
     * must change when fields change incompatibly.
     */
    private static final long serialVersionUID = 6L;
    /**
     * Final and without setters: callers fill them through the getters, which return the live
     * lists, not copies.
     */
    public final List<Tracker> impressionTrackers;
    public final List<Tracker> clickTrackers;
    public String title;
    public String description;
    /**
     * The only string field the initializer leaves out, so it is null until setAdId is called.
     */
    public String adId;
    public String iconUrl;
    public String imageUrl;
    public String advertiser;
    public String ctaText;
    public String landingUrl;
    /**
     * Boxed Doubles, so setRating(null) or setPrice(null) is accepted and later unboxing of that
     * value would throw.
     */
    public Double rating;
    public Double price;
    public String currency;
    /**
     * If this AdFilter or any Tracker in the lists isn't Serializable, writing this object throws
     * NotSerializableException.
     */
    public AdFilter filter;

    {
        impressionTrackers = new ArrayList<>();
        clickTrackers = new ArrayList<>();
        title = "";
        description = "";
        iconUrl = "";
        imageUrl = "";
        ctaText = "";
        advertiser = "";
        landingUrl = "";
        rating = 0d;
        price = 0d;
        currency = "";
        filter = null;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getRating() {
        return rating;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getDescription() {
        return description;
    }

    public List<Tracker> getImpressionTrackers() {
        return impressionTrackers;
    }

    public String getTitle() {
        return title;
    }

    public List<Tracker> getClickTrackers() {
        return clickTrackers;
    }

    public String getAdId() {
        return adId;
    }

    public Double getPrice() {
        return price;
    }

    public AdFilter getFilter() {
        return filter;
    }

    public void setFilter(AdFilter filter) {
        this.filter = filter;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getLandingUrl() {
        return landingUrl;
    }
}
