/*
 * Holds the settings for an alert dialog, namely title, message, button labels, dialog type and
 * click listener, filled by chaining setters that each return this.
 */
package com.jalviro.android.model;

import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.utils.dialog.IAlertDlgListener;
import com.jalviro.android.utils.dialog.JAlertDialog;

public class DialogModel extends BaseViewModel {

	/**
	 * Defaults to JAlertDialog.POSITIVE_NEG until setType is called; the other fields start null.
	 */
	private int type = 	JAlertDialog.POSITIVE_NEG;
	private String title;
	private String okBtn;
	private String cancelBtn;
	private String message;
	private IAlertDlgListener mListener;

	public int getType() {
		return type;
	}

	public DialogModel setType(int type) {
		this.type = type;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public DialogModel setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getOkBtn() {
		return okBtn;
	}

	public String getCancelBtn() {
		return cancelBtn;
	}

	public DialogModel setCancelBtn(String cancelBtn) {
		this.cancelBtn = cancelBtn;
		return this;
	}

	public String getMessage() {
		return message;
	}

	public DialogModel setMessage(String message) {
		this.message = message;
		return this;
	}

	public IAlertDlgListener getDlgListener() {
		return mListener;
	}

	public DialogModel setDlgListener(IAlertDlgListener listener) {
		this.mListener = listener;
		return this;
	}

	/**
	 * The OK label is written through setOkButton and read back through getOkBtn.
	 */
	public DialogModel setOkButton(String okBtn) {
		this.okBtn = okBtn;
		return this;
	}
}
