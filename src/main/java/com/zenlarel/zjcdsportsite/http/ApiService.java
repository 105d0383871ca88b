/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface: each method maps to one
 * request and returns an RxJava Observable of BaseResult wrapping a typed payload. ApiUtils binds
 * it to a base URL and builds the live implementation. Callers then usually pass the returned
 * Observable through HttpRxObservable to choose threads and tie it to a lifecycle. Most calls post
 * form-encoded fields; a few use GET with a query or send a multipart file part. No request goes
 * out until the Observable is subscribed, and each new subscription sends it again.
 */
package com.zenlarel.zjcdsportsite.http;

import com.zenlarel.zjcdsportsite.entity.AboutusBean;
import com.zenlarel.zjcdsportsite.entity.ActivitiesmatchListBean;
import com.zenlarel.zjcdsportsite.entity.ActivityinfoListBean;
import com.zenlarel.zjcdsportsite.entity.AgainstListBean;
import com.zenlarel.zjcdsportsite.entity.AgreementBean;
import com.zenlarel.zjcdsportsite.entity.CommunityBean;
import com.zenlarel.zjcdsportsite.entity.CommunitydetailBean;
import com.zenlarel.zjcdsportsite.entity.CommunityrecommendedBean;
import com.zenlarel.zjcdsportsite.entity.FeedbackDeatilBean;
import com.zenlarel.zjcdsportsite.entity.FlieUploadBean;
import com.zenlarel.zjcdsportsite.entity.GetCodeBean;
import com.zenlarel.zjcdsportsite.entity.HotNewsBean;
import com.zenlarel.zjcdsportsite.entity.InfodetailBean;
import com.zenlarel.zjcdsportsite.entity.InforecommendedBean;
import com.zenlarel.zjcdsportsite.entity.InformationBean;
import com.zenlarel.zjcdsportsite.entity.KeysBean;
import com.zenlarel.zjcdsportsite.entity.PlaygrounddetailBean;
import com.zenlarel.zjcdsportsite.entity.ProposedsiteBean;
import com.zenlarel.zjcdsportsite.entity.RegisterBean;
import com.zenlarel.zjcdsportsite.entity.SearchUserBean;
import com.zenlarel.zjcdsportsite.entity.SevenDayBean;
import com.zenlarel.zjcdsportsite.entity.SitedetaillistBean;
import com.zenlarel.zjcdsportsite.entity.TimeBean;
import com.zenlarel.zjcdsportsite.entity.User;
import com.zenlarel.zjcdsportsite.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries. Form keys are sent exactly as written, and their
 * casing varies by endpoint (telephone on register, Telephone on forgetpassword), so copy each key
 * as it stands when adding or editing a call.
 */
public interface ApiService {
    /**
     * Posts with no form fields; the payload comes back as HotNewsBean inside the envelope.
     */
    @POST("/news/hots")
    Observable<BaseResult<HotNewsBean>> newshots();
    /**
     * PageNo and PageSize are form-encoded as decimal text, e.g. pageNo 2 and pageSize 10 give the
     * body PageNo=2&PageSize=10.
     */
    @FormUrlEncoded
    @POST("/news/list")
    Observable<BaseResult<InformationBean>> newslist(@Field("PageNo") int pageNo,
                                                     @Field("PageSize") int pageSize);
    /**
     * Retrofit skips a null field value, so a null articleId sends a body without an ArticleId key
     * rather than failing on the client.
     */
    @FormUrlEncoded
    @POST("/news/detail")
    Observable<BaseResult<InforecommendedBean>> newsdetail(@Field("ArticleId") String articleId);
    /**
     * CommunityType is a string key sent next to the same paging pair newslist uses.
     */
    @FormUrlEncoded
    @POST("/community/list")
    Observable<BaseResult<CommunityBean>> communitylist(@Field("CommunityType") String CommunityType,
                                                       @Field("PageNo") int pageNo,
                                                       @Field("PageSize") int pageSize);
    /**
     * Looks up a single community item by the CommunityId string.
     */
    @FormUrlEncoded
    @POST("/community/detail")
    Observable<BaseResult<CommunitydetailBean>> communitydetail(@Field("CommunityId") String CommunityId);
    @POST("/community/hots")
    Observable<BaseResult<CommunityrecommendedBean>> communityhots();
    /**
     * Returns the same ActivityinfoListBean payload type as profileactivity_list, with the same
     * PageNo and PageSize keys.
     */
    @FormUrlEncoded
    @POST("/activity/page")
    Observable<BaseResult<ActivityinfoListBean>> activitypage(@Field("PageNo") int pageNo,
                                                              @Field("PageSize") int pageSize);
    /**
     * The whole search text goes as one form field, so a query with spaces is URL-encoded into a
     * single keywords value.
     */
    @FormUrlEncoded
    @POST("/global/get_users_by_name")
    Observable<BaseResult<SearchUserBean>> queryUsers(@Field("keywords") String keywords);
    /**
     * A plain GET with no parameters; profiledisclaimer and profileprivacyagreement are the other
     * GET calls without parameters.
     */
    @GET("/profile/about")
    Observable<BaseResult<AboutusBean>> aboutus();
    /**
     * Uses GET, so the phone number is appended to the URL as the telephone query parameter
     * instead of going in a body.
     */
    @GET("/user/get_sms")
    Observable<BaseResult<GetCodeBean>> getcode(@Query("telephone") String telephone);
    /**
     * Sends the RegistrationID key together with the credentials, the same key login sends.
     */
    @FormUrlEncoded
    @POST("/user/register")
    Observable<BaseResult<RegisterBean>> register(@Field("telephone") String telephone,
                                                  @Field("password") String Password,
                                                  @Field("verifyCode") String VerifyCode,
                                                  @Field("RegistrationID") String RegistrationID);
    /**
     * Keys here are capitalized (Telephone, VerifyCode, NewPassword), while register uses
     * telephone and verifyCode; each is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("/user/forgetpassword")
    Observable<BaseResult<Object>> forgetpassword(@Field("Telephone") String telephone,
                                                  @Field("VerifyCode") String VerifyCode,
                                                  @Field("NewPassword") String NewPassword);
    /**
     * Returns the User payload; Account and Password go alongside the same RegistrationID key that
     * register sends.
     */
    @FormUrlEncoded
    @POST("/User/login")
    Observable<BaseResult<User>> login(@Field("Account") String Account,
                                       @Field("Password") String Password,
                                       @Field("RegistrationID") String RegistrationID);

    @POST("/playground/get_7days")
    Observable<BaseResult<SevenDayBean>> playgroundget_7days();
    /**
     * Takes a Day string and returns TimeBean, the same payload type as playgroundget_hours.
     */
    @FormUrlEncoded
    @POST("/playground/get_times")
    Observable<BaseResult<TimeBean>> playgroundget_times(@Field("Day") String Day);
    /**
     * Adds a Time field to the Day field that playgroundget_times takes, and returns the same
     * TimeBean type.
     */
    @FormUrlEncoded
    @POST("/playground/get_hours")
    Observable<BaseResult<TimeBean>> playgroundget_hours(@Field("Time")String Time,
                                                         @Field("Day")String Day);
    /**
     * Filtered venue search where DateStart and Hours are strings and Category is an int sent as
     * its decimal text, with PageNo and PageSize paging the results. get_playground_byName returns
     * the same SitedetaillistBean type.
     */
    @FormUrlEncoded
    @POST("/playground/find")
    Observable<BaseResult<SitedetaillistBean>> playgroundfind(@Field("DateStart") String DateStart,
                                                              @Field("Hours") String Hours,
                                                              @Field("CityCode") String CityCode,
                                                              @Field("Category") int Category,
                                                              @Field("PageNo") int PageNo,
                                                              @Field("PageSize") int PageSize);
    /**
     * Looks up one venue by the BusinessId string.
     */
    @FormUrlEncoded
    @POST("/playground/detail")
    Observable<BaseResult<PlaygrounddetailBean>> playgrounddetail(@Field("BusinessId") String BusinessId);
    /**
     * Takes the CityCode, Category and paging keys of playgroundfind but no date or hours, and
     * returns ProposedsiteBean instead.
     */
    @FormUrlEncoded
    @POST("/playground/list")
    Observable<BaseResult<ProposedsiteBean>> playgroundlist(@Field("CityCode") String CityCode,
                                                            @Field("Category") int Category,
                                                            @Field("PageNo") int PageNo,
                                                            @Field("PageSize") int PageSize);
    /**
     * profiledisclaimer and profileprivacyagreement both return AgreementBean and differ only in
     * path.
     */
    @GET("/profile/disclaimer")
    Observable<BaseResult<AgreementBean>> profiledisclaimer();
    @GET("/profile/privacyagreement")
    Observable<BaseResult<AgreementBean>> profileprivacyagreement();
    /**
     * Pages the clasli list; claslidetail and clasliEnroll then take a ClasliBaseId string.
     */
    @FormUrlEncoded
    @POST("/clasli/page")
    Observable<BaseResult<ActivitiesmatchListBean>> claslipage(@Field("PageNo") int PageNo,
                                                               @Field("PageSize") int PageSize);
    @FormUrlEncoded
    @POST("/clasli/detail")
    Observable<BaseResult<AgainstListBean>> claslidetail(@Field("ClasliBaseId") String ClasliBaseId);
    /**
     * Same paging keys and payload type as activitypage, under the profile path.
     */
    @FormUrlEncoded
    @POST("/profile/activity_list")
    Observable<BaseResult<ActivityinfoListBean>> profileactivity_list(@Field("PageNo") int PageNo,
                                                                      @Field("PageSize") int PageSize);
    @FormUrlEncoded
    @POST("/activity/detail")
    Observable<BaseResult<InfodetailBean>> activitydetail(@Field("ActivityId") String ActivityId);
    /**
     * Status is an int form-encoded as decimal text; clasliEnroll posts the same Status key with
     * ClasliBaseId in place of ActivityId.
     */
    @FormUrlEncoded
    @POST("/activity/enroll")
    Observable<BaseResult<Object>> activityenroll(@Field("Status") int Status,
                                                  @Field("ActivityId") String ActivityId);
    @FormUrlEncoded
    @POST("/clasli/enroll")
    Observable<BaseResult<Object>> clasliEnroll(@Field("Status") int Status,
                                                @Field("ClasliBaseId") String ClasliBaseId);
    @POST("/profile/get_profile")
    Observable<BaseResult<UserInfoBean>> profileget_profile();
    @FormUrlEncoded
    @POST("/profile/modify_nickname")
    Observable<BaseResult<Object>> profilemodifynickname(@Field("NickName") String NickName);
    /**
     * Sends the VerifyCode key with the same capitalization as forgetpassword.
     */
    @FormUrlEncoded
    @POST("/profile/rebind_telephone")
    Observable<BaseResult<Object>> profilerebindtelephone(@Field("Telephone") String Telephone,
                                                  @Field("VerifyCode") String VerifyCode);
    /**
     * All three password fields are passed through as given, and no comparison of NewPassword with
     * ConfirmPassword is made in this interface.
     */
    @FormUrlEncoded
    @POST("/user/changepassword")
    Observable<BaseResult<Object>> userchangepassword(@Field("OriginalPassword") String OriginalPassword,
                                                      @Field("NewPassword") String NewPassword,
                                                      @Field("ConfirmPassword") String ConfirmPassword);

    /**
     * Posts with no fields; like the other write calls, its payload is typed only as Object.
     */
    @POST("/user/signout")
    Observable<BaseResult<Object>> loginout();
    /**
     * Images is a repeated form key: a list [a, b] becomes Images=a&Images=b, Retrofit skips null
     * elements, and an empty list adds no Images key at all.
     */
    @FormUrlEncoded
    @POST("/profile/feedback")
    Observable<BaseResult<Object>> profilefeedback(@Field("Images") List<String> Images,
                                                   @Field("Content") String Content);
    /**
     * Posts with no fields and returns FeedbackDeatilBean.
     */
    @POST("/profile/feedback_list")
    Observable<BaseResult<FeedbackDeatilBean>> profilefeedback_list();
    @Multipart
    @POST("/image/upload")
    Observable<BaseResult<FlieUploadBean>> imageupload(@Part MultipartBody.Part file);

    /**
     * Takes the image as a URL string in ImageUrl, not as file data.
     */
    @FormUrlEncoded
    @POST("/profile/modify_head_icon")
    Observable<BaseResult<Object>> profilemodify_head_icon(@Field("ImageUrl") String ImageUrl);

    /**
     * Same result type and paging keys as playgroundfind, filtered only by BusinessName.
     */
    @FormUrlEncoded
    @POST("/playground/get_playground_byName")
    Observable<BaseResult<SitedetaillistBean>> get_playground_byName(@Field("BusinessName") String BusinessName,
                                                 @Field("PageNo") int PageNo,
                                                 @Field("PageSize") int PageSize);

    /**
     * The Java parameters are lower-case, but the form keys sent are PageNo and PageSize.
     */
    @FormUrlEncoded
    @POST("/playground/get_history_keys")
    Observable<BaseResult<KeysBean>> get_history_keys(@Field("PageNo") int pageNo,
                                                                      @Field("PageSize") int pageSize);
    //发布一对一赛事
    @FormUrlEncoded
    @POST("/publish/one_vs_one")
    Observable<BaseResult<Object>> submitOVsO(@Field("match_name") String matchName, //赛事名称
                                    @Field("match_datetime") String matchDatetime,// 比赛时间
                                    @Field("ballroom_address") String ballroomAddress,//所在场馆
                                    @Field("ballroom_name") String ballroomName,// '场地名称'
                                    @Field("limit") int limit, //限制人数
                                    @Field("contact_people_name") String contactPeopleName,
                                    @Field("contact_people_tel") String contactPeopleTel,
                                    @Field("match_content") String matchContent,
                                    @Field("is_open") int isOpen,
                                    @Field("imgs") List<String> imgs
                                    );
    //发布pk赛事
    @FormUrlEncoded
    @POST("/publish/pk")
    Observable<BaseResult<Object>> submitPK(@Field("opponent_user_id") int opponentUserId,//被挑战人的id
                                  @Field("club_name") String clubName,//球馆名
                                  @Field("match_address") String matchAddress,//比赛地点
                                  @Field("match_datetime") String matchDatetime,//比赛时间
                                  @Field("match_rule") int matchRule,//比赛规则
                                  @Field("remarks") String remarks//备注
                        );

    //发布随机组队赛事
    @FormUrlEncoded
    @POST("/publish/team_vs_team")
    Observable<BaseResult<Object>> submitTeamVsTeam(@Field("team_model") int teamModel,//模式
                                          @Field("match_name") String matchName, //赛事名称
                                          @Field("match_datetime") String matchDatetime,// 比赛时间
                                          @Field("ballroom_address") String ballroomAddress,//所在场馆
                                          @Field("ballroom_name") String ballroomName,// '场地名称'
                                          @Field("limit") int limit, //限制人数
                                          @Field("contact_people_name") String contactPeopleName,
                                          @Field("contact_people_tel") String contactPeopleTel,
                                          @Field("match_content") String matchContent,
                                          @Field("is_open") int isOpen,
                                          @Field("imgs") List<String> imgs
    );
    /**
     * Same multipart shape as imageupload with a different path, so the caller again supplies the
     * complete, already named part.
     */
    @Multipart
    @POST("/profile/upload_files")
    Observable<BaseResult<FlieUploadBean>> uploadtosave(@Part MultipartBody.Part file);
    /**
     * Keys are sent with the spellings shown, such as cituname, cituid and districid, and must
     * stay that way. The parameter named Category is sent as ground_type, and imgs is repeated
     * once for each non-null list entry.
     */
    @FormUrlEncoded
    @POST("/playground/publish")
    Observable<BaseResult<Object>> playgroundpublish(@Field("name") String name,//场馆名称
                                          @Field("ground_type") int Category,// 场馆类型
                                          @Field("address") String address,//场馆详细地址
                                          @Field("provincename") String provincename,//省名称
                                          @Field("cituname") String cituname, //市名称
                                          @Field("districtname") String districtname, //区名称
                                          @Field("provinceid") String provinceid, //省ID
                                          @Field("cituid") String cituid, //市ID
                                          @Field("districid") String districid,
                                          @Field("phone") String phone,
                                          @Field("bus_pass") String bus_pass,
                                          @Field("subway") String subway,
                                          @Field("floor_board") String floor_board,
                                          @Field("lamplight") String lamplight,
                                          @Field("resting_area") String resting_area,
                                          @Field("venue_sale") String venue_sale,
                                          @Field("invoice") String invoice,
                                          @Field("park") String park,
                                          @Field("imgs") List<String> imgs
    );
}
