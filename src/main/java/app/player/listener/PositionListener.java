/*
 * Single-method callback that receives a position, as a long, to seek to.
 */
package app.player.listener;

public interface PositionListener {

  public abstract void seekTo(long seekToPosition);
}
