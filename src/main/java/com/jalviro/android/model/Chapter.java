/*
 * Serves both Jackson, which fills it from the chapter JSON, and Room, which stores it in the
 * download table. The same id is the JSON id and the table's primary key. DateTimeConverter lets
 * Room store the Date column. The download code sets downloadLink, progress, the complete flag,
 * programId and downloadId, and getFileName derives the local file name from id and type.
 */
package com.jalviro.android.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalviro.android.db.DateTimeConverter;

import java.io.Serializable;
import java.util.Date;

/**
 * A chapter from the API and, once a download starts, a row of the download table; the fields
 * after favorite are local only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "download")
@TypeConverters(DateTimeConverter.class)
public class Chapter implements Serializable {

	/**
	 * With autoGenerate, Room assigns a key only when id is 0. A chapter parsed from JSON keeps
	 * its API id, so its row and its file name share that id.
	 */
	@PrimaryKey(autoGenerate = true)
	@JsonProperty("id")
	private long id;

	/**
	 * "video" or "document".
	 */
	@JsonProperty("type")
	private String type;

	/**
	 * Relative to the API base URL.
	 */
	@JsonProperty("detail_url")
	private String detailUrl;

	@JsonProperty("enroll_image")
	private String enrollImage;

	@JsonProperty("preview_image")
	private String previewImage;

	@JsonProperty("has_access")
	private boolean hasAccess;

	@JsonProperty("title")
	private String title;

	@JsonProperty("favorite")
	private boolean favorite;

	/**
	 * Stored through DateTimeConverter under the explicit column name time_created; other columns
	 * use the field names.
	 */
	@ColumnInfo(name = "time_created")
	private Date timeCreated;

	/**
	 * Remote file URL while the download is prepared, then the local file path.
	 */
	private String downloadLink;

	private int progress;

	private boolean complete;

	/**
	 * Not part of the JSON; stays 0 until setProgramId is called.
	 */
	private long programId;

	/**
	 * Stays 0 until setDownloadId is called.
	 */
	private int downloadId;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public String getEnrollImage() {
		return enrollImage;
	}

	public void setEnrollImage(String enrollImage) {
		this.enrollImage = enrollImage;
	}

	public String getPreviewImage() {
		return previewImage;
	}

	public void setPreviewImage(String previewImage) {
		this.previewImage = previewImage;
	}

	/**
	 * JSON uses has_access from the field annotation, so this getter's name does not change the
	 * JSON key.
	 */
	public boolean isHasAccess() {
		return hasAccess;
	}

	public void setHasAccess(boolean hasAccess) {
		this.hasAccess = hasAccess;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public Date getTimeCreated() {
		return timeCreated;
	}

	public void setTimeCreated(Date timeCreated) {
		this.timeCreated = timeCreated;
	}

	public String getDownloadLink() {
		return downloadLink;
	}

	public void setDownloadLink(String downloadLink) {
		this.downloadLink = downloadLink;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	/**
	 * Column complete.
	 */
	public boolean isDownloaded() {
		return complete;
	}

	/**
	 * Sets the same complete field that isDownloaded() reads.
	 */
	public void setDownloadComplete(boolean complete) {
		this.complete = complete;
	}

	public long getProgramId() {
		return programId;
	}

	public void setProgramId(long programId) {
		this.programId = programId;
	}

	public int getDownloadId() {
		return downloadId;
	}

	public void setDownloadId(int downloadId) {
		this.downloadId = downloadId;
	}

	/**
	 * Local file name, e.g. chapter_12.mp4 for a video and chapter_12.pdf for anything else.
	 */
	public String getFileName() {
		// equalsIgnoreCase means "VIDEO" also gives .mp4, while a null or any other type gives
		// .pdf. An id of 0 gives chapter_0.
		return "chapter_" + id + ("video".equalsIgnoreCase(type) ? ".mp4" : ".pdf");
	}
}
