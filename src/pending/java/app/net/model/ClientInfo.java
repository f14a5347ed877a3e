/*
 * Immutable AutoValue that pairs a Platform with client details and is built through the generated
 * Builder. Each Platform constant carries a fixed number.
 */
package app.net.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ClientInfo {

	@AutoValue.Builder
	public abstract static class Builder {
		/** Sets the client {@link Platform}. */
		public abstract Builder setPlatform(Platform platform);

		public abstract Builder setInfo(ClientDetails info);

		public abstract ClientInfo build();
	}

	public enum Platform {

		UNKNOWN(0),
		ANDROID_FIREBASE(23);

		/**
		 * The number given to each constant, for example 23 for ANDROID_FIREBASE.
		 */
		private final int apiLevel;

		Platform(int apiLevel) {
			this.apiLevel = apiLevel;
		}
	}

	public static Builder builder() {
		return new AutoValue_ClientInfo.Builder();
	}

	public abstract Platform getPlatform();

	public abstract ClientDetails getInfo();

}
