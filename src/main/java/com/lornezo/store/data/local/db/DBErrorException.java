/*
 * Checked exception pairing an integer error code with its message; getErrorMessage returns the
 * same text that is also passed to super.
 */
package com.lornezo.store.data.local.db;

// 数据库异常
public class DBErrorException extends Exception{
	public int errorCode;
	private String message;
	
	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return message;
	}

	public DBErrorException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
		this.message = message;
	}
}
