/*
 * Builds a User whose default values mostly break their annotations, runs ValidUtil over it and
 * prints each returned message, one per line.
 */
import java.util.List;

import org.zh.validate.annotation.NotEmpty;
import org.zh.validate.annotation.NotNull;
import org.zh.validate.annotation.Number;
import org.zh.validate.annotation.RegValid;
import org.zh.validate.type.ValidType;
import org.zh.validate.util.ValidUtil;

public class Example {
	
	static class User {
		@NotNull
		String name;
		@NotEmpty(msg = "昵称不能为空")
		String nickname = " ";
		@Number(left = 0, right = 150)
		Integer age = 200;
		@RegValid(validType = ValidType.MOBILE)
		String mobile = "13812345678";
		@RegValid(validType = ValidType.EMAIL)
		String email = "zhangsan@";
		@RegValid(regString = "[A-Z]{2}\\d{4}", msg = "工号格式为两个大写字母加四位数字")
		String code = "ab12";
	}
	
	public static void main(String[] args){
		List<String> errors = ValidUtil.newInstance().valid(new User());
		for(String error : errors){
			System.out.println(error);
		}
	}

}
