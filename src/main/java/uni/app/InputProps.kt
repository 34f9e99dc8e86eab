/*
 * Declares the mutable settings an input field component carries: its value and v-model binding,
 * placeholder and content styling, clear button, border and focus colors, status, length limits,
 * tips, label, prefix and suffix icons, secure-password parameters, and keyboard, focus and cursor
 * behaviour. As an interface it holds no defaults and no logic. Every implementer must supply each
 * property, and only the nullable ones may be left unset.
 */
package uni.app

interface InputProps {
    /*
    |--------------------------------------------------------------------------
    | 属性
    |--------------------------------------------------------------------------
    */
    /**
     * 输入框类型
     */
    var type: String

    /**
     * 默认值
     */
    var value: Any?

    /**
     * 是否禁用
     */
    var disabled: Boolean

    /**
     * 对应 v-model 规范
     */
    var modelValue: Any?

    /**
     * 输入框默认提示语
     */
    var placeholder: String

    /**
     * 占位符的样式，如 color、font-size
     */
    var placeholderStyle: String

    /**
     * 占位符类名
     */
    var placeholderClass: String

    /**
     * 自定义内容样式
     */
    var inputStyle: String

    /**
     * 前缀图标颜色
     */
    var prefixIconColor: String

    /**
     * 是否显示清除按钮
     */
    var clearable: Boolean

    /**
     * 清除按钮的显示时机
     */
    var clearTrigger: String?

    /**
     * 清除按钮大小选择
     */
    var clearIconSize: String?

    /**
     * 值的对齐方式
     */
    var align: String?

    /**
     * 是否显示边框
     */
    var bordered: Boolean

    /**
     * 设置 边框颜色
     */
    var borderColor: String

    /**
     * 设置 边框聚焦颜色
     */
    var focusedBorderColor: String

    /**
     * 状态
     */
    var status: String?

    /**
     * 后缀内容 空字符串 占位
     */
    var suffix: String?

    /**
     * 最大字符数
     */
    var maxcharacter: Number?

    /**
     * 输入框最大长度
     */
    var maxlength: Number?

    /**
     * tips提示
     */
    var tips: String?

    /**
     * tips自定义样式 例如颜色字体大小
     */
    var tipsStyle: String

    /**
     * The settings from here to classic have no doc comments. layout is nullable like the other
     * optional string settings, while the label, style and icon strings are non-null, so an
     * implementer must give each of them a string, even an empty one.
     */
    var layout: String?
    var lableStyle: String
    /**
     * label is non-null, so a field without a label still needs a string value here.
     */
    var label: String
    var lStyle: String
    var suffixIcon: String
    var suffixIconSize: String
    var suffixIconColor: String
    /**
     * The prefix icon has its own size here, while its color is set earlier by prefixIconColor.
     */
    var prefixIcon: String
    var prefixIconSize: String
    /**
     * classic is a plain required flag with no default, so an implementer must set it.
     */
    var classic: Boolean
    /** 安全密码相关属性 */
    /**
     * 安全证书路径
     */
    var safePasswordCertPath: String

    /**
     * 密码长度
     */
    var safePasswordLength: Number?

    /**
     * 时间戳
     */
    var safePasswordTimeStamp: Number?

    /**
     * 密码盐
     */
    var safePasswordSalt: String

    /**
     * 密码一次性使用值
     */
    var safePasswordNonce: String

    /**
     * 自定义 哈希
     */
    var safePasswordCustomHash: String

    /**
     * 键盘确认按钮的类型
     */
    var confirmType: String

    /**
     * 点击确认按钮时是否保持键盘
     */
    var confirmHold: Boolean

    /**
     * 获取焦点时被键盘顶起来的时候，是否自动上推页面
     */
    var adjustPosition: Boolean

    /**
     * 强制focus
     */
    var focus: Boolean

    /**
     * 自动聚焦
     */
    var autoFocus: Boolean

    /**
     * 光标位置
     */
    var cursor: Number?

    /**
     * 光标与键盘的距离
     */
    var cursorSpacing: Number?

    /**
     * 选定光标末尾位置
     */
    var selectionEnd: Number?

    /**
     * 选定光标起始位置
     */
    var selectionStart: Number?

    /**
     * 是否始终内嵌
     */
    var alwaysEmbed: Boolean

    /**
     * 是否需要保持系统键盘
     */
    var holdKeyboard: Boolean

    /**
     * 是否为只读
     */
    var readonly: Boolean

    /**
     * 是否已聚焦
     */
    var focused: Boolean

    /**
     * 设置键盘中光标颜色
     */
    var cursorColor: String
}
