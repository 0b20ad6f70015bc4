package org.zh.validate.type;

/**
 * 验证类型枚举
 *
 *
 */
public enum ValidType {
	
	/**
	 * Each name is looked up reflectively on Validator; REGEX's method takes pattern and value,
	 * others one String.
	 */
	IDCARDNO("validateIdCardNO"),
	EMAIL("validateEmail"),
	PHONE("validatePhone"),
	MOBILE("validateMobile"),
	DATE("validateDate"),
	NUMBER("isNumber"),
	URL("isUrl"),
	QQ("validateQQ"),
	REGEX("validateRegex");
	
	private String method;

	/**
	 * @param method
	 */
	private ValidType(String method) {
		this.method = method;
	}

	/**
	 * @return the method
	 */
	public String getMethod() {
		return method;
	}

	/**
	 * @param method the method to set
	 */
	public void setMethod(String method) {
		this.method = method;
	}
	
	

}
