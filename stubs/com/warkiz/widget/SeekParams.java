// Stand-in for IndicatorSeekBar's SeekParams (com.warkiz.widget): the seek bar and its progress.
package com.warkiz.widget;

/**
 * This holds only two fields, while the library's SeekParams also carries fromUser and
 * progressFloat.
 */
public class SeekParams {

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public IndicatorSeekBar seekBar;
    public int progress;
}
