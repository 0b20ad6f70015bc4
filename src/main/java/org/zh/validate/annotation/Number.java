package org.zh.validate.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数字范围
 * <p> 使用时将注解加到字段上,例如: 
 * <p> 
 * @Number<br>
 * private String value;
 * 
 * 你也可以这样<br>
 * @Number(msg="自定义信息")<br>
 * private String value<br>
 * 这时如果不满足条件则可以获取到自定义信息<br>
 * 
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Number {
	
	/**
	 * 验证不满足条件时的自定义信息
	 *
	 * @return String
	 */
	String msg() default "";
	
	/**
	 * 数字左边界值
	 *
	 * @return int
	 */
	int left() default Integer.MIN_VALUE;
	
	/**
	 * 数字右边界值
	 *
	 * @return int
	 */
	int right() default Integer.MAX_VALUE;

}
