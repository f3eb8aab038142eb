package com.jalviro.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Document implements Serializable {

	/**
	 * Absolute URL of the file.
	 */
	@JsonProperty("url")
	private String url;

	public String getUrl() {
		return url;
	}
}
