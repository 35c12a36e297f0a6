package com.fentatro.apilibrary.bean;

import java.io.Serializable;

/**
 * 描述：这是基础bean, 未对序列化赋值
 */

public class BaseBean implements Serializable{
}
