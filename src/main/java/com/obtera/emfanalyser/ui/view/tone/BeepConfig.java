/*
 * Each call to create makes a new ToneGenerator on the music audio stream at the stored volume.
 */
package com.obtera.emfanalyser.ui.view.tone;

import android.media.AudioManager;
import android.media.ToneGenerator;

public class BeepConfig {

  private final int volume;

  public BeepConfig(int volume) {
    this.volume = volume;
  }

  public ToneGenerator create() {
    return new ToneGenerator(AudioManager.STREAM_MUSIC, volume);
  }
}
