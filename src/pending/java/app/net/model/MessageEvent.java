package app.net.model;

import com.google.auto.value.AutoValue;

/** POJO representing a message event. */
@AutoValue
public abstract class MessageEvent {

	/** Builder for a {@link MessageEvent}. */
	@AutoValue.Builder
	public abstract static class Builder {
		public abstract MessageEvent build();

		public abstract Builder setVersion(Integer version);

		public abstract Builder setSource(MessageSource source);

		public abstract Builder setStartTime(long startTime);

		public abstract Builder setEndTime(long endTime);

		public abstract Builder setTimestamp(long timestamp);

		/**
		 * Package-private, so callers outside this package set the id only through fromString.
		 */
		abstract Builder setId(String id);

		/**
		 * Package-private, so callers outside this package set the payload only through fromBytes.
		 */
		abstract Builder setPayload(byte[] payload);
	}

	/**
	 * Private, so every builder obtained from outside starts from either a string id or a raw
	 * payload.
	 */
	private static Builder newBuilder() {
		return new AutoValue_MessageEvent.Builder();
	}

	/** Starts a builder for a message with the given string id. */
	public static Builder fromString(String id) {
		return newBuilder().setId(id).setPayload(new byte[0]);
	}

	/** Starts a builder for a message with the given raw payload. */
	public static Builder fromBytes(byte[] bytes) {
		return newBuilder().setPayload(bytes).setId("");
	}

	public abstract Integer getVersion();

	public abstract MessageSource getSource();

	public abstract long getStartTime();

	public abstract long getEndTime();

	public abstract long getTimestamp();

	public abstract String getId();

	/** The raw payload of the message in a byte array. */
	public abstract byte[] getPayload();
}
