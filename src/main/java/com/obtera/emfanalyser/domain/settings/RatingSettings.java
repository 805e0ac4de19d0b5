package com.obtera.emfanalyser.domain.settings;

/**
 * Storage policy layer to wrap access to an API known to store preferences in a 'key value store'
 * type way.
 */
public interface RatingSettings {


    /**
     * Install date and the rating prompt flag, stored by key.
     */
    void setInstallDate(long date);

    long getInstallDate(long fallback);

    boolean canRequestRating();

    void disableRatingRequest();
}
