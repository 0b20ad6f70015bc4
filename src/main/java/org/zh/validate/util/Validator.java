package org.zh.validate.util;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

/**
 * 常用类型验证,方法名见@ValidType,由ValidUtil通过反射调用<br>
 * 满足格式时返回true
 *
 *
 */
public class Validator {
	
	private static Validator validator = new Validator();
	
	public static Validator getInstance(){
		return validator;
	}
	
	/**
	 * 身份证号码前17位的加权因子
	 */
	private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	
	/**
	 * 加权和除以11的余数对应的校验码
	 */
	private static final String ID_CHECK_CODES = "10X98765432";
	
	private Validator(){}
	
	/**
	 * 身份证号码: 15位数字,或18位且最后一位为GB 11643校验码(数字或X)
	 *
	 * @param value
	 * @return boolean
	 */
	public boolean validateIdCardNO(String value){
		// Fifteen-digit numbers carry no check digit, so only their form is checked.
		if(value.matches("\\d{15}")){
			return true;
		}
		if(!value.matches("\\d{17}[0-9Xx]")){
			return false;
		}
		int sum = 0;
		for(int i = 0; i < ID_WEIGHTS.length; i++){
			// The regex above guarantees 17 leading digits. Example: 11010519491231002X sums to
			// 167, and 167 % 11 = 2, giving 'X'.
			sum += (value.charAt(i) - '0') * ID_WEIGHTS[i];
		}
		// toUpperCase lets a lowercase x match the code.
		return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(value.charAt(17));
	}
	
	/**
	 * 电子邮箱
	 *
	 * @param value
	 * @return boolean
	 */
	public boolean validateEmail(String value){
		return value.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}
	
	/**
	 * 固定电话: 可选区号(0开头3到4位,可带-),加7到8位号码
	 *
	 * @param value
	 * @return boolean
	 */
	public boolean validatePhone(String value){
		return value.matches("(0\\d{2,3}-?)?\\d{7,8}");
	}
	
	/**
	 * 手机号码: 11位,1开头,第二位为3到9
	 *
	 * @param value
	 * @return boolean
	 */
	public boolean validateMobile(String value){
		return value.matches("1[3-9]\\d{9}");
	}
	
	/**
	 * 日期: yyyy-MM-dd,且为日历上存在的日期
	 *
	 * @param value
	 * @return boolean
	 */
	public boolean validateDate(String value){
		// LocalDate.parse alone also accepts signed or longer years. The regex fixes the form to
		// yyyy-MM-dd, then the strict ISO parse rejects dates like 2023-02-29.
		if(!value.matches("\\d{4}-\\d{2}-\\d{2}")){
			return false;
		}
		try{
			LocalDate.parse(value);
			return true;
		}catch(DateTimeParseException e){
			return false;
		}
	}
	
	/**
	 * 数字: 可带正负号和小数部分
	 *
	 * @param value
	 * @return boolean
	 */
	public boolean isNumber(String value){
		return value.matches("[+-]?\\d+(\\.\\d+)?");
	}
	
	/**
	 * 网址: http、https或ftp,主机名,可选端口、路径和参数
	 *
	 * @param value
	 * @return boolean
	 */
	public boolean isUrl(String value){
		return value.matches("(https?|ftp)://[\\w-]+(\\.[\\w-]+)*(:\\d{1,5})?(/[^\\s?#]*)?(\\?\\S*)?");
	}
	
	/**
	 * QQ号码: 5到11位数字,不以0开头
	 *
	 * @param value
	 * @return boolean
	 */
	public boolean validateQQ(String value){
		return value.matches("[1-9]\\d{4,10}");
	}
	
	/**
	 * 正则表达式验证,整个值须匹配
	 *
	 * @param regex 正则表达式
	 * @param value
	 * @return boolean
	 */
	public boolean validateRegex(String regex, String value){
		// String.matches must cover the whole value. An invalid regex throws
		// PatternSyntaxException.
		return value.matches(regex);
	}

}
