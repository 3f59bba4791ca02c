package br.com.tortaNor.imageloader;

/**
 * How a loaded image appears in its view: the transition type and its duration in milliseconds.
 */
public class Animation {

	public enum Type {
		CROSS_FADE,
		NONE,
	}

	private final Type type;
	private final int duration;

	public Animation(Type type, int duration) {
		this.type = type;
		this.duration = duration;
	}

	public Type type() {
		return type;
	}

	public int duration() {
		return duration;
	}
}
