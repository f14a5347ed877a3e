/*
 * Immutable AutoValue record of one batch result, built through the generated Builder that
 * builder() returns. Status and message are stored as Value properties, which callers outside the
 * package set through setStatus and setMessage.
 */
package app.net.model;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class BatchResult {
	/** Builder for {@link BatchResult}. */
	@AutoValue.Builder
	public abstract static class Builder {
		/**
		 * Boxes the int into the Integer property through the package-private setter.
		 */
		public Builder setStatus(int status){
			return setStatusValue(status);
		}

		public Builder setMessage(String message){
			return setMessageValue(message);
		}

		public abstract BatchResult build();

		public abstract Builder setClientInfo(ClientInfo clientInfo);

		public abstract Builder setEvents(List<MessageEvent> events);

		/**
		 * Package-private, so outside callers set status only through setStatus.
		 */
		abstract Builder setStatusValue(Integer status);

		abstract Builder setMessageValue(String message);

		public abstract Builder setDetails(ResultDetails details);

		public abstract Builder setLatencyMillis(long latencyMillis);

		public abstract Builder setCreatedAt(long createdAt);
	}

	public static Builder builder(){
		return new AutoValue_BatchResult.Builder();
	}

	public abstract ClientInfo getClientInfo();

	public abstract List<MessageEvent> getEvents();

	public abstract Integer getStatusValue();

	public abstract String getMessageValue();

	public abstract ResultDetails getDetails();

	public abstract long getLatencyMillis();

	public abstract long getCreatedAt();
}
