/*
 * A checked exception that wraps a failure to set up tone playback.
 */
package com.obtera.emfanalyser.ui.view.tone;

public class ToneException extends Exception {
  public ToneException(Throwable cause) {
    super(cause);
  }
}
