/*
 * Deserialized video metadata whose versions map holds URLs keyed by quality, from which playback
 * and download URLs are chosen by fixed priority.
 */
package com.jalviro.android.model;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Unknown JSON fields are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoDetails implements Serializable {

	private String duration;

	@JsonProperty("preview_image_url")
	private String previewImgUrl;

	private HashMap<String, String> versions = new HashMap<>();

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getPreviewImgUrl() {
		return previewImgUrl;
	}

	public void setPreviewImgUrl(String previewImgUrl) {
		this.previewImgUrl = previewImgUrl;
	}

	public HashMap<String, String> getVersions() {
		return versions;
	}

	public void setVersions(HashMap<String, String> versions) {
		this.versions = versions;
	}

	/**
	 * Priority is hd, hls, sd, md, skipping null or empty entries; for {sd: a, md: b} it returns
	 * a, and with none present it returns the empty string.
	 */
	public String getVideoUrl(){
		return !TextUtils.isEmpty(versions.get("hd")) ? versions.get("hd") : (
				!TextUtils.isEmpty(versions.get("hls")) ? versions.get("hls") : (
						!TextUtils.isEmpty(versions.get("sd")) ? versions.get("sd") : (
								!TextUtils.isEmpty(versions.get("md")) ? versions.get("md") : ""
						)
				)
		);
	}

	/**
	 * Same fallback without hls, so {hls: h, sd: s} yields s here while getVideoUrl yields h.
	 */
	public String getDownloadLink() {

		return !TextUtils.isEmpty(versions.get("hd")) ? versions.get("hd") : (!TextUtils.isEmpty(versions.get("sd")) ? versions.get("sd") : (!TextUtils.isEmpty(versions.get("md")) ? versions.get("md") : ""));

	}
}
