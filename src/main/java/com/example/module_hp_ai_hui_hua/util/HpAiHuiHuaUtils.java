/*
 * Holds public static settings for an AI painting feature, all changeable by any caller, plus an
 * MD5 helper. The fields hold API credentials and a base address that start empty, relative
 * endpoint paths for two request families, remote JSON data links, two fixed-size lists of style
 * templates and a pool of sample prompts. md5 digests a string, and printHexBinary renders the
 * digest bytes as uppercase hex with two characters per byte.
 */
package com.example.module_hp_ai_hui_hua.util;

import com.example.module_hp_ai_hui_hua.entity.HpAiImgEntity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

public class HpAiHuiHuaUtils {
    /**
     * AI绘画接口的 key 与地址
     */
    public static String apikey = "";
    public static String apisecret = "";

    /**
     * apikey, apisecret and apiurl start empty, and nothing in this class assigns them.
     */
    public static String apiurl = "";
    /**
     * These paths begin with "/" and carry no host. The names ending in 2 form one family that
     * includes a token path; the other two give only a put-task and a show-task path.
     */
    public static String apiGetToken2 = "/oauth/2.0/token";
    public static String apiPutTask2 = "/rpc/2.0/ernievilg/v1/txt2img";
    public static String apiGetTask2 = "/rpc/2.0/ernievilg/v1/getImg";
    public static String apiPutTask = "/painting-open-api/site/put_task";
    public static String apiGetTask = "/painting-open-api/site/show_task_detail";
    public static int API_MODEL = 1;
    public static String MEMBER_TIPS = "开通会员，立即享受 VIP 权限，高质量画作生成。";

    /**
     * 默认数据链接
     */
    public static String HTTPS_URL = "http://static.example/AI%E7%BB%98%E7%94%BB/images/AI%E7%BB%98%E7%94%BB%E5%9B%BE%E5%88%86%E7%B1%BB.json";
    /**
     * json文件替换数据
     */
    public static String jsonData = "";
    /**
     * 模板数据
     */
    public static String MODEL_DATA = "";

    /**
     * 模板数据集合
     */
    public static List<HpAiImgEntity> styleList = Arrays.asList(
            new HpAiImgEntity("油画", "module_hp_ai_type_img0", "", " very detailed oil painting, oil on canvas"),
            new HpAiImgEntity("中国画", "module_hp_ai_type_img1", "", " chinese ink-wash painting style"),
            new HpAiImgEntity("像素画", "module_hp_ai_type_img2", "", " 64-bit pixel art"),
            new HpAiImgEntity("水彩绘画", "module_hp_ai_type_img3", "", " in watercolor gouache detailed paintings, insanely detail"),
            new HpAiImgEntity("虚幻引擎渲染", "module_hp_ai_type_img4", "", " unreal engine render, 8k"),
            new HpAiImgEntity("新海诚", "module_hp_ai_type_img5", "", " by makoto shinkai"),
            new HpAiImgEntity("铅笔素描", "module_hp_ai_type_img6", "", " milt kahl pencil sketch"),
            new HpAiImgEntity("1950年代封面", "module_hp_ai_type_img7", "", " style of 1950s pulp sci-fi cover"),
            new HpAiImgEntity("倪传婧", "module_hp_ai_type_img8", "", " by victo ngai"),
            new HpAiImgEntity("赛博朋克", "module_hp_ai_type_img9", "", " hyper realistic cyberpunk style")
    );
    /**
     * 模板数据集合
     */
    public static List<HpAiImgEntity> styleList2 = Arrays.asList(
            new HpAiImgEntity("中国风古风", "module_hp_ai_type2_img3", "", "古风"),
            new HpAiImgEntity("动漫二次元", "module_hp_ai_type2_img4", "", "二次元"),
            new HpAiImgEntity("蒸汽波艺术", "module_hp_ai_type2_img6", "", "蒸汽波艺术"),
            new HpAiImgEntity("赛博朋克", "module_hp_ai_type2_img10", "", "赛博朋克"),
            new HpAiImgEntity("油画", "module_hp_ai_type2_img0", "", "油画"),
            new HpAiImgEntity("水彩画", "module_hp_ai_type2_img1", "", "水彩画"),
            new HpAiImgEntity("概念艺术", "module_hp_ai_type2_img8", "", "概念艺术"),
            new HpAiImgEntity("写实风格", "module_hp_ai_type2_img11", "", "写实风格"),
            new HpAiImgEntity("未来主义", "module_hp_ai_type2_img9", "", "未来主义"),
            new HpAiImgEntity("超现实主义", "module_hp_ai_type2_img14", "", "超现实主义")
    );

    /**
     * AI绘画 资讯数据链接
     */
    public static String COURSE_URL = "";
    public static String HTTPS_COURSE_URL = "http://static.example/AI%E7%BB%98%E7%94%BB/aiNewsData.json";

    /**
     * AI绘画 提示语
     */
    public static String[] promptGive = {
            "美女，精致面容, 古风",
            "中国山水画，青山绿水，溪水长流，古风，青山相看两不厌，丹青水墨，中国风",
            "会当凌绝顶，一览众山小，中国风",
            "古长城，烽火台，山河无恙，国泰民安, 超现实主义",
            "山坡，粉色花海，中式城堡新海诚",
            "大雪中金碧辉煌的寺庙",
            "钛合金，机甲兔子，赛博朋克，未来感，设计作品，cg感，摄影棚光照, 未来主义",
            "心脏，人类的器官，钢铁材质，机械感，精致，细节清晰，未来科技，未来主义",
            "泰迪熊穿着西服在时代广场跳舞，细节清晰，高清，8k",
            "蒸汽朋克猫portait，在艺术界大行其道，蒸汽波艺术",
            "红色灯笼，长城，秋天，高清，奇幻风格，史诗感，艺术站，超现实主义",
            "金凤凰，背景绚烂，高饱和，古风，仙境，高清，4K，古风",
            "天空中有颗巨大的心，光线柔和，心形光圈，写实风格",
            "短发，高清，精致面容，细节清晰，少年，二次元，cg感",
            "蓝色星体漂浮在破碎的红色城堡之上，概念艺术，吉姆·马霍德风格",
            "海滩，落日，棕榈树，莫奈风格",
            "云上的繁华都市中，世界传说，仙境，插画作品, 超现实主义",
            "穿着时尚潮牌的一只大熊猫，日出，大步向我们走来，赛博朋克，烟雾",
            "超级逼真的未来世界，真实照片，虚幻引擎",
            "戴贝雷帽的女孩，银色的长发，白色的斗篷，手拿气球，日本动漫风格",
            "青山绿水，溪水长流，古风，青山相看两不厌，丹青水墨，中国风",
            "抹茶味奶茶，古香书桌，安静的环境，落地窗外天清云淡,写实主义",
            "这是一幅中国画风格的画，画的是山上一个宁静的湖泊，头顶上有一片清澈的蓝天",
            "海滩，落日，棕榈树，莫奈风格"
    };

    /**
     * MD5 摘要，返回大写十六进制字符串
     *
     * @param content
     * @return
     */
    public static String md5(String content) throws NoSuchAlgorithmException {
        // Starts as an empty array, so if MD5 were unavailable the caught exception leaves it
        // empty and md5 returns an empty string instead of throwing, despite the throws clause.
        byte[] digest = new byte[0];
        try {
            // getBytes() uses the platform default charset; a null content throws
            // NullPointerException, which is not caught. Example: "abc" gives
            // 900150983CD24FB0D6963F7D28E17F72.
            digest = MessageDigest.getInstance("MD5").digest(content.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return printHexBinary(digest);
    }

    /**
     * 字节数组转大写十六进制字符串
     *
     * @param data
     * @return
     */
    public static String printHexBinary(byte[] data) {
        // The capacity is exactly two characters per byte, so a 16-byte MD5 digest gives 32
        // characters; an empty array gives an empty string.
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 0xff maps the signed byte to 0..255, so -1 prints as FF, and %02X pads
            // to two digits, so 10 prints as 0A.
            builder.append(String.format("%02X", b & 0xff));
        }
        return builder.toString();
    }
}
