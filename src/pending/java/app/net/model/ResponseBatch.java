/*
 * Immutable AutoValue that wraps a list of BatchResult items and supplies the JSON encoder
 * configured for it.
 */
package app.net.model;

import app.encoding.Encoder;
import app.encoding.json.JsonEncoderBuilder;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ResponseBatch {

	public static ResponseBatch create(List<BatchResult> events) {
		return new AutoValue_ResponseBatch(events);
	}

	/**
	 * Builds a JSON Encoder from ResponseBatchEncoder.CONFIG that leaves null values out of its
	 * output.
	 */
	public static Encoder defaultOptions(){
		return new JsonEncoderBuilder()
				.configureWith(ResponseBatchEncoder.CONFIG)
				.ignoreNullValues(true)
				.build();
	}

	public abstract List<BatchResult> getItems();
}
