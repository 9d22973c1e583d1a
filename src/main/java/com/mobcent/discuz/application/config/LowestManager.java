/*
 * A process-wide holder for one Config callback. setConfig replaces any earlier callback, and
 * getConfig returns null until one has been set.
 */
package com.mobcent.discuz.application.config;

public class LowestManager {
	private static LowestManager instance = new LowestManager();
	private Config config;

	public static LowestManager getInstance() {
		return instance;
	}

	public Config getConfig() {
		return config;
	}

	public void setConfig(Config config) {
		this.config = config;
	}

	public interface Config {
		void onJsShareResult(int platType, boolean isSucc);
	}
}
