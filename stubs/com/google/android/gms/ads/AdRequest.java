// Stand-in for the ad service's request (not served here): it only carries the child-directed tag.
package com.google.android.gms.ads;

public final class AdRequest {
	final boolean childDirected;

	private AdRequest(Builder builder) {
		childDirected = builder.childDirected;
	}

	/**
	 * Only the child-directed tag; the library's Builder takes more.
	 */
	public static final class Builder {
		private boolean childDirected;

		public Builder tagForChildDirectedTreatment(boolean tag) {
			childDirected = tag;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
