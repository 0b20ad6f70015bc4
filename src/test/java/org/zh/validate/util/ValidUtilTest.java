/*
 * Validates annotated sample beans with ValidUtil and compares the exact message lists, which are
 * expected in field declaration order. A field without msg gets a default text naming the field,
 * and a msg replaces that text. Null fields pass the Number and RegValid checks.
 */
package org.zh.validate.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.zh.validate.annotation.NotEmpty;
import org.zh.validate.annotation.NotNull;
import org.zh.validate.annotation.Number;
import org.zh.validate.annotation.RegValid;
import org.zh.validate.type.ValidType;

public class ValidUtilTest {
	
	static class User {
		@NotNull
		String name;
		@NotNull(msg = "年龄不能为空")
		Integer age;
		@NotEmpty
		String nickname = "小张";
	}
	
	static class Score {
		@Number(left = 0, right = 100)
		String text;
		@Number(left = 0, right = 100)
		Integer score;
		//left > right: 值落在(right, left)之间时不满足
		@Number(left = 100, right = 0, msg = "不能在0到100之间")
		Integer outside;
	}
	
	static class Contact {
		@RegValid(validType = ValidType.IDCARDNO)
		String idCardNo;
		@RegValid(validType = ValidType.EMAIL)
		String email;
		@RegValid(validType = ValidType.PHONE)
		String phone;
		@RegValid(validType = ValidType.MOBILE, msg = "手机号不正确")
		String mobile;
		@RegValid(validType = ValidType.DATE)
		String date;
		@RegValid(validType = ValidType.NUMBER)
		String number;
		@RegValid(validType = ValidType.URL)
		String url;
		@RegValid(validType = ValidType.QQ)
		String qq;
		@RegValid(regString = "[a-z]+")
		String code;
		@RegValid(validType = ValidType.QQ)
		Long qqNumber;
		
		/**
		 * Sets each argument on the declared field at the same index, so arguments follow field
		 * order from idCardNo. Omitted trailing fields stay null, and the Long qqNumber is
		 * assigned directly.
		 */
		Contact(String... values) throws Exception {
			for(int i = 0; i < values.length; i++){
				Contact.class.getDeclaredFields()[i].set(this, values[i]);
			}
		}
	}
	
	private static List<String> valid(Object bean){
		return ValidUtil.newInstance().valid(bean);
	}
	
	@Test
	public void notNull(){
		User user = new User();
		// name has no msg, so it gets the default text, while age uses its own msg.
		assertEquals(Arrays.asList("字段：name不能为空", "年龄不能为空"), valid(user));
		user.name = "张三";
		user.age = 30;
		assertEquals(Collections.emptyList(), valid(user));
	}
	
	@Test
	public void notEmptyRejectsBlankString(){
		User user = new User();
		user.name = "张三";
		user.age = 30;
		user.nickname = "  ";
		assertEquals(Arrays.asList("字段：nickname不能为空或空字符串"), valid(user));
	}
	
	@Test
	public void numberRange(){
		Score inside = new Score();
		inside.score = 100;
		inside.outside = 150;
		// 100 sits on the inclusive bound, 150 lies outside the reversed range, and the null text
		// is skipped.
		assertEquals(Collections.emptyList(), valid(inside));
		Score out = new Score();
		out.score = -1;
		out.outside = 50;
		out.text = "abc";
		// abc is not numeric, -1 is below 0, and 50 falls inside the excluded span of the reversed
		// range.
		assertEquals(Arrays.asList("字段text的值不正确", "字段score的值不正确", "不能在0到100之间"), valid(out));
	}
	
	@Test
	public void regValidEveryType() throws Exception {
		// For the ID number, the weighted sum of the first 17 digits is 167, and 167 % 11 = 2
		// selects X in ID_CHECK_CODES.
		Contact good = new Contact("11010519491231002X", "zhang.san@example.com", "010-12345678", "13812345678",
				"2024-02-29", "-3.5", "https://example.com:8080/a/b?c=d", "10001", "abc");
		good.qqNumber = 10001L;
		assertEquals(Collections.emptyList(), valid(good));
		Contact bad = new Contact("1101051949123100", "zhangsan@", "010-123", "1381234567",
				"2024/01/01", "1.2.3", "example.com", "01234", "ABC");
		// 123 has three digits, fewer than the five QQ requires, so the Long field fails too.
		bad.qqNumber = 123L;
		assertEquals(Arrays.asList("字段：idCardNo 格式不正确", "字段：email 格式不正确", "字段：phone 格式不正确",
				" 手机号不正确", "字段：date 格式不正确", "字段：number 格式不正确", "字段：url 格式不正确",
				"字段：qq 格式不正确", "字段：code 格式不正确", "字段：qqNumber 格式不正确"), valid(bad));
	}
	
	@Test
	public void idCardCheckDigit() throws Exception {
		// Lowercase x matches after upper-casing, and a 15-digit number skips the checksum. A
		// final 1 differs from the computed X, so that number fails.
		assertEquals(Collections.emptyList(), valid(new Contact("11010519491231002x")));
		assertEquals(Collections.emptyList(), valid(new Contact("110105491231002")));
		assertEquals(Arrays.asList("字段：idCardNo 格式不正确"), valid(new Contact("110105194912310021")));
	}
	
	@Test
	public void dateMustExist() throws Exception {
		// 2023-02-29 fits yyyy-MM-dd, but 2023 has no February 29, so LocalDate.parse rejects it.
		assertEquals(Arrays.asList("字段：date 格式不正确"), valid(new Contact(null, null, null, null, "2023-02-29")));
	}

}
