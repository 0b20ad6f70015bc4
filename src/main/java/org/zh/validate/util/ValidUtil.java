/*
 * Checks the fields an object's class declares against the NotNull, NotEmpty, Number and RegValid
 * annotations by reflection, adding one message per failed check to a list. Each field first gets
 * its null or empty check, then Number and RegValid checks, which run only when the value is
 * non-null and its trimmed string is not empty. RegValid checks call a method on the shared
 * Validator, found by the name the field's ValidType holds. An exception stops the scan and adds
 * its message.
 */
package org.zh.validate.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.zh.validate.annotation.NotEmpty;
import org.zh.validate.annotation.NotNull;
import org.zh.validate.annotation.RegValid;
import org.zh.validate.type.ValidType;

public class ValidUtil {
	
	/**
	 * The single instance handed out by newInstance; the constructor is private.
	 */
	private static ValidUtil validUtil = new ValidUtil();
	
	public static ValidUtil newInstance(){
		return validUtil;
	}
	
	private Validator validator = Validator.getInstance();
	
	private ValidUtil(){}
	
	
	/**
	 * 验证字段,默认为所有@NotNull字段不能为null<br>
	 * 
	 * @param Object obj
	 * @return List<String>
	 * List<String>为必须验证的字段信息,你可以根据需求根据实际情况对这些字段进行验证,全部验证满足要求时返回一个空的List<String>
	 * 
	 *
	 */
	public List<String> valid(Object obj){
		List<String> errors = new ArrayList<String>();
		
		try{
			Class<?> clz = obj.getClass();
			Field[] fields = clz.getDeclaredFields();
			Object value = null;
			for(Field f : fields){
				// Needed so that private fields can be read.
				f.setAccessible(true);
				value = f.get(obj);
				
				// Because this is else-if, a field carrying both annotations gets only the NotNull
				// check.
				if(f.isAnnotationPresent(NotNull.class)){
					NotNull notNull = f.getAnnotation(NotNull.class);
					
					if(value == null){
						String msg = notNull.msg();
						if( msg.equals("")){
							msg = "字段："+f.getName()+"不能为空";
						}
						errors.add(msg);
					}
				}else if(f.isAnnotationPresent(NotEmpty.class)){
					NotEmpty notEmpty = f.getAnnotation(NotEmpty.class);

					// Trimming makes a whitespace-only value such as "  " count as empty.
					if(value == null || "".equals(value.toString().trim())){
						String msg = notEmpty.msg();
						if( msg.equals("")){
							msg = "字段："+f.getName()+"不能为空或空字符串";
						}

						errors.add(msg);
					}
				}

				if((f.get(obj) != null&&!"".equals(f.get(obj).toString().trim()))){
					if(f.isAnnotationPresent(org.zh.validate.annotation.Number.class)){
						org.zh.validate.annotation.Number number = f.getAnnotation(org.zh.validate.annotation.Number.class);
						//数字范围
						
						Double numValue = null;
						try{
							// A value that does not parse, e.g. "abc", leaves numValue null, which
							// the range checks below treat as a failure.
							numValue = Double.valueOf(value.toString());
						}catch(NumberFormatException e){
							//不是数字,按不满足处理
						}

						int left = number.left();
						int right = number.right();

						if(left>right){
							if(numValue == null || (numValue<left && numValue>right)){
								String msg = number.msg();
								if(msg == null||msg.trim().equals("")){
									msg = "字段"+f.getName()+"的值不正确";
								}

								errors.add(msg);
							}
						}else{
							// With left 1 and right 10, "11" gives 11.0 > 10 and fails, while "5"
							// passes; the default bounds accept any parsed number.
							if(numValue == null || numValue<left || numValue>right){
								String msg = number.msg();
								if(msg == null||msg.trim().equals("")){
									msg = "字段"+f.getName()+"的值不正确";
								}

								errors.add(msg);
							}
						}
					}
				}
				
				
				//常用类型验证
				if((f.get(obj) != null&&!"".equals(f.get(obj).toString().trim()))){
					//不为空且不为空字符串才验证字段
					if(f.isAnnotationPresent(RegValid.class)){
						
						RegValid regValid = f.getAnnotation(RegValid.class);
						
						ValidType validType = regValid.validType();
						
						StringBuilder msg = new StringBuilder();
						if(regValid.msg().equals("")){
							msg.append("字段："+f.getName()+" 格式不正确");
						}else{
							// A custom message is stored with a leading space.
							msg.append(" "+regValid.msg());
						}
						
						Method method = null;
						boolean passed = false;
						
						if(ValidType.REGEX.equals(validType)||regValid.regString() == null&&"".equals(regValid.regString())){
							//正则表达式验证
							method = validator.getClass().getDeclaredMethod(validType.getMethod(), String.class,String.class);
							//判断查看是否有对应的方法，有则调用
							passed = (Boolean)method.invoke(validator, regValid.regString(),value.toString());
							
						}else{
							// If the Validator has no such method, NoSuchMethodException ends the
							// whole scan through the catch below.
							method = validator.getClass().getDeclaredMethod(validType.getMethod(), String.class);
							//判断查看是否有对应的方法，有则调用
							passed = (Boolean)method.invoke(validator, value.toString());
						}
						
						//如果不为真，即不满足约束，则把错误信息放入errors
						if(!passed){
							errors.add(msg.toString());
						}
						
						
					}
					
				}
				
			}
			
			
		}catch(Exception e){
			// Fields after the failing one are not checked, and the added message may be null.
			e.printStackTrace();
			errors.add(e.getMessage());
		}
		
		// An empty list means every check passed.
		return errors;
	}
	

}
