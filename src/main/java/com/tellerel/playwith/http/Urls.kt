/*
 * Holds the backend endpoint addresses as compile-time string constants. Each one selects a server
 * handler through its ct query parameter and, for most, an ac parameter. Callers pick an endpoint
 * by constant and send request data separately.
 */
package com.tellerel.playwith.http

/**
 * Because every value is const, its text is inlined into each caller at compile time. Changing the
 * host means editing every entry here, as there is no shared base constant.
 */
object Urls {
    /**
     * Every string already contains "?", so any further query parameter appended to one must start
     * with "&".
     */
    const val login = "https://backend.example/api/live/v1/?ct=index&ac=login"

    /**
     * Constant names do not always match their ac value: yuE sends ac=zuan, bill sends ac=profit
     * and about sends ac=contact. Trace a server action by the URL text rather than by the name.
     */
    const val yuE = "https://backend.example/api/live/v1/?ct=index&ac=zuan"
    const val payment = "https://backend.example/api/live/v1/?ct=play&ac=payment"
    const val myWallet = "https://backend.example/api/live/v1/?ct=index&ac=my_wallet"
    const val bill = "https://backend.example/api/live/v1/?ct=index&ac=profit"

    /**
     * Unlike every other entry, this path has no /api/live/v1/ segment.
     */
    const val yanshiLogin = "https://backend.example/?ct=index&ac=yanshi"
    const val editAccount = "https://backend.example/api/live/v1/?ct=index&ac=edit_account"
    const val account = "https://backend.example/api/live/v1/?ct=index&ac=account"
    const val about = "https://backend.example/api/live/v1/?ct=index&ac=contact"
    const val getVerifyCode = "https://backend.example/api/live/v1/?ct=index&ac=code"
    const val userList = "https://backend.example/api/live/v1/?ct=index&ac=my_list"
    const val userHomepage = "https://backend.example/api/live/v1/?ct=index&ac=user_info"
    /**
     * Holds the same text as user_skill below, so both names reach the same endpoint.
     */
    const val userSkill = "https://backend.example/api/live/v1/?ct=play&ac=user_skill"
    const val pet_name = "https://backend.example/api/live/v1/?ct=index&ac=pet_name"

    /**
     * createRoom and closeRoom use ct=rooms, while skill_order and user_skill in this group use
     * ct=play.
     */
    const val createRoom = "https://backend.example/api/live/v1/?ct=rooms&ac=rooms_add"
    const val closeRoom = "https://backend.example/api/live/v1/?ct=rooms&ac=rooms_close"
    const val skill_order = "https://backend.example/api/live/v1/?ct=play&ac=skill_order"
    const val user_skill = "https://backend.example/api/live/v1/?ct=play&ac=user_skill"

    /**
     * These share ct=dongtai with dynamic and with the dynamicAdd to dynamicZan entries further
     * down.
     */
    const val zipinglun = "https://backend.example/api/live/v1/?ct=dongtai&ac=zipinglun"
    const val pinglun_del = "https://backend.example/api/live/v1/?ct=dongtai&ac=pinglun_del"

    /**
     * ac=interest appears under three ct values: rooms here, index in interest and play in
     * homeTitles. The ac value alone therefore does not identify an endpoint.
     */
    const val recreationInterest = "https://backend.example/api/live/v1/?ct=rooms&ac=interest"
    const val token_code = "https://backend.example/api/live/v1/?ct=index&ac=token_code"

    const val isManager = "https://backend.example/api/live/v1/?ct=rooms&ac=isadmin"
    const val interest = "https://backend.example/api/live/v1/?ct=index&ac=interest"
    const val paihang = "https://backend.example/api/live/v1/?ct=rooms&ac=paihang"

    const val rooms = "https://backend.example/api/live/v1/?ct=rooms&ac=rooms"
    const val config = "https://backend.example/api/live/v1/?ct=index&ac=config"
    const val roomsAddInfo = "https://backend.example/api/live/v1/?ct=rooms&ac=rooms_add_info"
    const val rooms_shoucang = "https://backend.example/api/live/v1/?ct=rooms&ac=shoucang"
    const val add_friend = "https://backend.example/api/live/v1/?ct=rooms&ac=add_friend"
    const val usign = "https://backend.example/api/live/v1/?ct=rooms&ac=usign"
    const val roomsSlide = "https://backend.example/api/live/v1/?ct=rooms&ac=rooms_slide"
    const val rooms_info = "https://backend.example/api/live/v1/?ct=rooms&ac=rooms_info"
    const val photo_del = "https://backend.example/api/live/v1/?ct=index&ac=photo_del"
    const val phoneCode = "https://backend.example/api/live/v1/?ct=index&ac=country_num"
    const val bind_mobile = "https://backend.example/api/live/v1/?ct=index&ac=bind_mobile"
    const val query_mobile = "https://backend.example/api/live/v1/?ct=index&ac=query_mobile"
    const val photo_add = "https://backend.example/api/live/v1/?ct=index&ac=photo_add"
    /**
     * gift, home and dynamic carry only a ct value, with no ac parameter.
     */
    const val gift = "https://backend.example/api/live/v1/?ct=gift"
    const val giftSend = "https://backend.example/api/live/v1/?ct=gift&ac=give"
    const val home = "https://backend.example/api/live/v1/?ct=play"
    const val homeSlide = "https://backend.example/api/live/v1/?ct=play&ac=slide"
    const val homeTitles = "https://backend.example/api/live/v1/?ct=play&ac=interest"
    const val filter = "https://backend.example/api/live/v1/?ct=play&ac=shaixuan"
    const val skill_info = "https://backend.example/api/live/v1/?ct=play&ac=skill_info"
    const val isupdate = "https://backend.example/api/live/v1/?ct=index&ac=isupdate"
    const val guanZhu = "https://backend.example/api/live/v1/?ct=index&ac=guanzhu"
    const val hasGuanZhu = "https://backend.example/api/live/v1/?ct=index&ac=is_guanzhu"

    /**
     * Both use ct=play.
     */
    const val certification_skill = "https://backend.example/api/live/v1/?ct=play&ac=certification_skill"
    const val edit_skill = "https://backend.example/api/live/v1/?ct=play&ac=edit_skill"

    /**
     * From here the entries mix ct=play and ct=dongtai; the dongtai ones are dynamic and the five
     * starting with dynamicAdd.
     */
    const val bossCenter = "https://backend.example/api/live/v1/?ct=play&ac=zhaolaoban"
    const val dynamic = "https://backend.example/api/live/v1/?ct=dongtai"
    const val order_pinglun = "https://backend.example/api/live/v1/?ct=play&ac=order_pingjia"
    const val pingjia = "https://backend.example/api/live/v1/?ct=play&ac=pingjia"
    const val orderEnd = "https://backend.example/api/live/v1/?ct=play&ac=order_end"
    const val jiedan = "https://backend.example/api/live/v1/?ct=play&ac=jiedan"
    const val is_jiedan = "https://backend.example/api/live/v1/?ct=play&ac=is_jiedan"
    const val pay_skill = "https://backend.example/api/live/v1/?ct=play&ac=pay_skill"
    const val play_tuikuan = "https://backend.example/api/live/v1/?ct=play&ac=play_tuikuan"
    const val tuikuan = "https://backend.example/api/live/v1/?ct=play&ac=tuikuan"
    const val dynamicAdd = "https://backend.example/api/live/v1/?ct=dongtai&ac=add"
    const val dynamicDetail = "https://backend.example/api/live/v1/?ct=dongtai&ac=info"
    const val dynamicDiscuss = "https://backend.example/api/live/v1/?ct=dongtai&ac=pinglun"
    const val dynamicAddDiscuss = "https://backend.example/api/live/v1/?ct=dongtai&ac=pinglun_add"
    const val dynamicZan = "https://backend.example/api/live/v1/?ct=dongtai&ac=zan"
    const val allSkill = "https://backend.example/api/live/v1/?ct=play&ac=all_skill"
    /**
     * The last three entries all use ct=index.
     */
    const val uploadImage = "https://backend.example/api/live/v1/?ct=index&ac=upload"
    const val idcard = "https://backend.example/api/live/v1/?ct=index&ac=idcard"
    const val re_code = "https://backend.example/api/live/v1/?ct=index&ac=re_code"
}
