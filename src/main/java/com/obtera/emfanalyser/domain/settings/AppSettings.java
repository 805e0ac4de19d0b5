/*
 * Read access to the app settings, with setSoundMode as the only writer.
 */
package com.obtera.emfanalyser.domain.settings;

public interface AppSettings {

    int getSampleSize();
    int getGaugeMax();
    int getGaugeMin();
    long getSampleIntervalMs();
    long getDelayMs();

    boolean isDetailedReadings();
    boolean isSoundOn();

    void setSoundMode(int mode);
}
