package com.jalviro.android.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalviro.android.services.ApiService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Category implements Serializable {

	@JsonProperty("id")
	private long id;

	@JsonProperty("title")
	private String title;

	/**
	 * Filled page by page through ApiService, never from the categories JSON.
	 */
	@JsonIgnore
	private final List<Program> programs = new ArrayList<>();

	private boolean loading;
	private boolean complete;

	public long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns the live list. Callers append pages to it, and getPageIndex() reads its size.
	 */
	public List<Program> getPrograms() {
		return programs;
	}

	/**
	 * True only when no page is in flight and the last page has not been reached. This keeps loads
	 * from overlapping or repeating.
	 */
	public boolean requireLoading() {
		return !loading && !complete;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	public void setComplete(boolean complete) {
		this.complete = complete;
	}

	/**
	 * Next page to fetch, from the programs already appended: 5 programs (page 1) give 2, 10 give
	 * 3. A short last page rounds up, so it is not fetched again (3 programs give 2).
	 */
	public int getPageIndex() {
		// With no programs the result is page 1. PER_PAGE must be positive, or this divides by
		// zero.
		return (programs.size() + ApiService.PER_PAGE - 1) / ApiService.PER_PAGE + 1;
	}
}
