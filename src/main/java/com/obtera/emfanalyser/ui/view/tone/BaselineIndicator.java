/*
 * Plays a fixed alert tone lasting durationMs each time beep is called, using a ToneGenerator that
 * start creates from the given BeepConfig. Until start succeeds, beep does nothing. close releases
 * the generator if one was made.
 */
package com.obtera.emfanalyser.ui.view.tone;

import android.media.ToneGenerator;

import java.io.Closeable;
import java.io.IOException;

public class BaselineIndicator implements Closeable {

  private final BeepConfig config;
  private final int durationMs;
  private ToneGenerator toneGenerator;

  public BaselineIndicator(final BeepConfig config, final int durationMs) {
    this.config = config;
    this.durationMs = durationMs;
  }

  public void start() throws ToneException {
    try {
      toneGenerator = config.create();
    } catch (RuntimeException e) {
      throw new ToneException(e);
    }
  }

  public void beep() {
    if (toneGenerator != null) {
      toneGenerator.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, durationMs);
    }
  }

  @Override
  public void close() throws IOException {
    if (toneGenerator != null) {
      toneGenerator.release();
    }
  }
}
