/*
 * Defines one int constant per style resource, each an identifier that the Android resource system
 * resolves to a style or theme at run time. Callers pass these ints to framework calls that take a
 * style id, for example as a theme or as the default style a view reads its attributes from. The
 * fields are static final ints set from literals, so Java treats them as compile-time constants
 * and copies each value into every class that reads it; a changed value reaches only code that is
 * built again against it. The class holds no mutable state and needs no call order.
 */
package game.hero.ui.element.traditional;

/**
 * Final, so no subclass can add or shadow entries; every field is public and static and is read
 * directly, as R$style.Btn.
 */
public final class R$style {
    /**
     * AppTheme and LauncherTheme are plain style ids like the others; nothing here applies them,
     * so the screen each one styles is set by the code that passes the id to a call such as
     * Context.setTheme.
     */
    public static final int AppTheme = 2132017162;
    /**
     * These first four ids are not contiguous with the block that starts at
     * shapeAlbumLargeIconCorner: AppTheme, Btn, Btn_Text and LauncherTheme hold 2132017162,
     * 2132017436, 2132017437 and 2132017477, so no id here can be derived from another by adding
     * an offset.
     */
    public static final int Btn = 2132017436;
    /**
     * Android turns a dot in a style name into an underscore in the field name, so Btn_Text stands
     * for a style Btn.Text, which inherits from Btn unless its XML names another parent; renaming
     * Btn in the resources breaks that implicit link.
     */
    public static final int Btn_Text = 2132017437;
    public static final int LauncherTheme = 2132017477;
    /**
     * From here to the last field the ids rise in steps of one from 2132018303 to 2132018505, 203
     * fields for 203 values, with a few fields listed out of value order; the listing order
     * carries no meaning, so look each style up by its field name.
     */
    public static final int shapeAlbumLargeIconCorner = 2132018303;
    public static final int shapeZallaViaListBg = 2132018304;
    public static final int shapeQuadeRixTopBg = 2132018305;
    public static final int shapeCommonIconCircle = 2132018306;
    public static final int shapeCommonIconRound = 2132018307;
    public static final int shapeCommonReplyImage = 2132018308;
    public static final int shapeCourseDetailImage = 2132018309;
    public static final int shapeCreatePostsImgCorner = 2132018310;
    public static final int shapeIndexNewestCover = 2132018311;
    public static final int shapeSolveRioBanner = 2132018312;
    public static final int shapePersonalAlbumIconSmall = 2132018313;
    public static final int shapePersonalAlbumShadow = 2132018314;
    public static final int shapeRvItemImageSelect = 2132018315;
    public static final int shapeSquareBbs = 2132018316;
    public static final int shapeSquareImage = 2132018317;
    /**
     * The shape prefix ends at 2132018317 and the style prefix begins at 2132018318; both groups
     * are style resources alike, and the prefix is only part of the name.
     */
    public static final int styleAlbumDetailCountBtn = 2132018318;
    public static final int styleAlbumDetailCountDivider = 2132018319;
    public static final int styleAlbumDetailCountIcon = 2132018320;
    public static final int styleAlbumDetailCountText = 2132018321;
    public static final int styleAlbumDetailDownloadText = 2132018322;
    public static final int styleAlbumIconText = 2132018323;
    public static final int styleZallaViaCreateBtn = 2132018324;
    public static final int styleAlbumSmallIcon = 2132018325;
    /**
     * styleAlbumSmallIcon_Image inherits from styleAlbumSmallIcon by the dot rule; its id is the
     * parent's plus one, but that is no rule to rely on, since styleDialogChatSelectApkBtn_Start
     * is two above its parent and styleCreatePostsBtn_Side three.
     */
    public static final int styleAlbumSmallIcon_Image = 2132018326;
    public static final int styleQuadeRixUserText = 2132018327;
    public static final int styleApkTypeFilterDialogBtn = 2132018328;
    public static final int styleApkTypeTab = 2132018329;
    public static final int styleBindEmailDivider = 2132018330;
    public static final int styleBindEmailFlow = 2132018331;
    public static final int styleBindEmailIcon = 2132018332;
    public static final int styleBindEmailInput = 2132018333;
    public static final int styleBindEmailTipBtn = 2132018334;
    public static final int styleChatGroupFilePlusBtn = 2132018335;
    public static final int styleChatGroupFilePlusTab = 2132018336;
    public static final int styleChatGroupFilePlusText = 2132018337;
    public static final int styleChatGroupFileTime = 2132018338;
    public static final int styleChatGroupFileTitle = 2132018339;
    public static final int styleChatGroupFileUserFlow = 2132018340;
    public static final int styleChatGroupFileUserIcon = 2132018341;
    public static final int styleChatGroupFileUserText = 2132018342;
    public static final int styleCommonApkProgressBtn = 2132018343;
    public static final int styleCommonDivider = 2132018344;
    public static final int styleCommonHorizontalDivider = 2132018345;
    public static final int styleCommonIconCircleView = 2132018346;
    public static final int styleCommonIconRoundView = 2132018347;
    public static final int styleCommonIconShapeView = 2132018348;
    public static final int styleCommonImageCorner = 2132018349;
    /**
     * styleCommonImageCorner_Small is a child of styleCommonImageCorner, so applying it picks up
     * every parent attribute it does not override.
     */
    public static final int styleCommonImageCorner_Small = 2132018350;
    public static final int styleCommonItemBg = 2132018351;
    public static final int styleCommonReplyImage = 2132018352;
    public static final int styleCommonReplyLongImage = 2132018353;
    public static final int styleCommonReserveItemBtn = 2132018354;
    public static final int styleCommonSearchBack = 2132018355;
    public static final int styleCommonSearchClear = 2132018356;
    public static final int styleCommonSearchConfirm = 2132018357;
    public static final int styleCommonSearchContainer = 2132018358;
    public static final int styleCommonSearchFlow = 2132018359;
    public static final int styleCommonSearchHolder = 2132018360;
    public static final int styleCommonSearchInput = 2132018361;
    public static final int styleCommonSearchText = 2132018362;
    public static final int styleCommonTabText = 2132018363;
    public static final int styleCommonTopDivider = 2132018364;
    public static final int styleCommonTopImgBtn = 2132018365;
    public static final int styleCommonTopImgBtn_Back = 2132018366;
    public static final int styleCommonTopStatusHolder = 2132018367;
    public static final int styleCommonTopTextBtn = 2132018368;
    public static final int styleCommonTopTitle = 2132018369;
    /**
     * styleCommonTopTitle_NoneRight inherits from styleCommonTopTitle; editing an attribute on the
     * parent changes both title styles unless the child sets that attribute itself.
     */
    public static final int styleCommonTopTitle_NoneRight = 2132018370;
    public static final int styleCourseDetailItemBg = 2132018371;
    public static final int styleCourseDetailItemContent = 2132018372;
    public static final int styleCourseDetailItemLeft = 2132018373;
    public static final int styleCreateAlbumChildApkVersion = 2132018374;
    public static final int styleCreateAlbumSortItem = 2132018375;
    public static final int styleCreateAlbumTab = 2132018376;
    public static final int styleCreateAlbumTitle = 2132018377;
    public static final int styleCreatePostsBtn = 2132018378;
    /**
     * styleCreatePostsBtnFlow and its Icon and Text siblings have no underscore after Btn, so they
     * are separate styles, not children of styleCreatePostsBtn; they are listed before the three
     * children that hold 2132018379 to 2132018381, which is why the values jump back below.
     */
    public static final int styleCreatePostsBtnFlow = 2132018382;
    public static final int styleCreatePostsBtnFlowIcon = 2132018383;
    public static final int styleCreatePostsBtnFlowText = 2132018384;
    /**
     * The _Divider, _Img and _Side variants are children of styleCreatePostsBtn, which holds
     * 2132018378, and fill the three values skipped above.
     */
    public static final int styleCreatePostsBtn_Divider = 2132018379;
    public static final int styleCreatePostsBtn_Img = 2132018380;
    public static final int styleCreatePostsBtn_Side = 2132018381;
    public static final int styleCreatePostsItemDel = 2132018385;
    public static final int styleDialogChatSelectApkBtn = 2132018386;
    /**
     * The parent styleDialogChatSelectApkBtn holds 2132018386, _End holds 2132018387 and _Start
     * holds 2132018388, so a child's id cannot be computed from its parent's.
     */
    public static final int styleDialogChatSelectApkBtn_End = 2132018387;
    public static final int styleDialogChatSelectApkBtn_Start = 2132018388;
    public static final int styleDialogDownTimeGetInfo = 2132018389;
    public static final int styleDialogDownTimeGetTip = 2132018390;
    public static final int styleDialogDownTimeIcon = 2132018391;
    public static final int styleDialogDownTimeInfoLinear = 2132018392;
    public static final int styleDialogDownTimeLineLinear = 2132018393;
    public static final int styleDialogInteractiveFilterBtn = 2132018394;
    public static final int styleDialogInteractiveFilterIcon = 2132018395;
    public static final int styleDialogInteractiveFilterText = 2132018396;
    public static final int styleDialogSelectImageBtn = 2132018397;
    public static final int styleDialogShareFetchImage = 2132018398;
    public static final int styleAlroDorGrowColumn = 2132018399;
    public static final int styleAlroDorGrowTitle = 2132018400;
    public static final int styleAlroDorProgressTip = 2132018401;
    public static final int styleAlroDorTabText = 2132018402;
    public static final int styleGroupApplyVerifyRecordBtn = 2132018403;
    public static final int styleGroupAutoJoinBtn = 2132018404;
    public static final int styleGroupCleanBtn = 2132018405;
    public static final int styleGroupPLusTabText = 2132018406;
    public static final int styleHomeNoticeBtn = 2132018407;
    public static final int styleHomePersonalAlbumTab = 2132018408;
    public static final int styleHomePersonalApkDivider = 2132018409;
    public static final int styleHomePersonalApkLabel = 2132018410;
    public static final int styleHomePersonalApkMore = 2132018411;
    public static final int styleHomeTabLayout = 2132018412;
    /**
     * styleHomeTabLayout2 ends in a digit with no underscore, so by the naming rule it is a style
     * of its own and not a child of styleHomeTabLayout; the same holds for styleHomeTabText2.
     */
    public static final int styleHomeTabLayout2 = 2132018413;
    public static final int styleHomeTabText = 2132018414;
    public static final int styleHomeTabText2 = 2132018415;
    public static final int styleImageUloadProgressTV = 2132018416;
    public static final int styleValmeRenNumberDivider = 2132018417;
    public static final int styleValmeRenNumberFlow = 2132018418;
    public static final int styleValmeRenNumberText = 2132018419;
    public static final int styleValmeRenNumberTip = 2132018420;
    public static final int styleIndexCalraLixCover = 2132018421;
    public static final int styleIndexTab = 2132018422;
    public static final int styleIndexTabText = 2132018423;
    public static final int styleIndexTopBarBtn = 2132018424;
    public static final int styleIndexTopBarBtn_Img = 2132018425;
    public static final int styleIndexTopBarBtn_Text = 2132018426;
    public static final int styleSolveRioBtn = 2132018427;
    public static final int styleSolveRioInfo = 2132018428;
    /**
     * styleSolveRioInfo_Url (2132018429) sits between styleSolveRioInfo (2132018428) and this
     * entry (2132018430) by value. In the listing it appears further down.
     */
    public static final int styleSolveRioInfoEdit = 2132018430;
    public static final int styleSolveRioInfoPunAreaBtn = 2132018431;
    public static final int styleSolveRioInfoTip = 2132018432;
    /**
     * styleSolveRioInfo_Url is a child of styleSolveRioInfo by the dot rule, while
     * styleSolveRioInfoEdit and styleSolveRioInfoTip, with no underscore, are separate styles.
     */
    public static final int styleSolveRioInfo_Url = 2132018429;
    public static final int styleSolveRioOwnerTip = 2132018433;
    public static final int styleSolveRioUrlFlow = 2132018434;
    public static final int styleManageRecordDeleteDialogBtn = 2132018435;
    /**
     * As with the chat dialog buttons, _End (2132018436) is one below _Start (2132018437), and
     * both inherit from styleManageRecordDeleteDialogBtn at 2132018435.
     */
    public static final int styleManageRecordDeleteDialogBtn_End = 2132018436;
    public static final int styleManageRecordDeleteDialogBtn_Start = 2132018437;
    public static final int styleManageRecordEditBtn = 2132018438;
    public static final int styleManageRecordItemIcon = 2132018439;
    public static final int styleManageRecordItemLabel = 2132018440;
    public static final int styleManageRecordItemStatus = 2132018441;
    public static final int styleManageRecordTabBtn = 2132018442;
    public static final int styleManagerHomeTab = 2132018443;
    public static final int styleQualaNexSquareTab = 2132018444;
    public static final int styleQualaNexSquareTabText = 2132018445;
    public static final int stylePatchUloadDivider = 2132018446;
    public static final int stylePatchUloadEdit = 2132018447;
    public static final int stylePatchUloadTextTip = 2132018448;
    public static final int stylePatchUloadZipSize = 2132018449;
    public static final int stylePersonalAlbumTimeText = 2132018450;
    public static final int stylePersonalApkIcon = 2132018451;
    public static final int stylePersonalApkInfoFlow = 2132018452;
    public static final int stylePersonalChildTab = 2132018453;
    public static final int stylePersonalChildTabText = 2132018454;
    public static final int stylePersonalCountBtn = 2132018455;
    public static final int stylePersonalCountFlow = 2132018456;
    public static final int stylePersonalCountNum = 2132018457;
    public static final int stylePersonalCountTip = 2132018458;
    public static final int stylePersonalDivider = 2132018459;
    public static final int stylePersonalEditAvatarCorner = 2132018460;
    public static final int stylePersonalEditHomeContent = 2132018461;
    public static final int stylePersonalEditHomeDivider = 2132018462;
    public static final int stylePersonalEditHomeTip = 2132018463;
    public static final int stylePersonalItemBg = 2132018464;
    public static final int stylePersonalTab = 2132018465;
    /**
     * stylePersonalTabLayout holds 2132018467 and is listed before stylePersonalTab_First at
     * 2132018466; the child sits right after its parent stylePersonalTab, and the layout style, a
     * separate style, holds the next value.
     */
    public static final int stylePersonalTabLayout = 2132018467;
    public static final int stylePersonalTab_First = 2132018466;
    public static final int stylePersonalTopImgBtn = 2132018468;
    public static final int styleBeldaNixTab = 2132018469;
    public static final int stylePersonalVP = 2132018470;
    public static final int stylePostsDetailBottomBtnFlow = 2132018471;
    public static final int stylePostsDetailBottomDivider = 2132018472;
    public static final int stylePostsDetailBottomIcon = 2132018473;
    public static final int stylePostsDetailBottomText = 2132018474;
    public static final int stylePostsDetailItemCardBtn = 2132018475;
    public static final int stylePostsDetailItemCardContentFlow = 2132018476;
    public static final int stylePostsDetailItemCardLargeFlow = 2132018477;
    public static final int stylePostsDetailItemCardTitle = 2132018478;
    public static final int stylePostsDetailItemDivider = 2132018479;
    public static final int stylePostsDetailItemTime = 2132018480;
    public static final int stylePostsDetailReplyBtn = 2132018481;
    public static final int stylePostsDetailTabText = 2132018482;
    public static final int stylePostsReplyDialogBottomImgBtn = 2132018483;
    public static final int stylePostsReplyDialogContinueBtn = 2132018484;
    public static final int styleRvItemImageSelect = 2132018485;
    public static final int styleSearchHomePrepareKey = 2132018486;
    public static final int styleSearchHomeTab = 2132018487;
    public static final int styleSearchSortDialogBtn = 2132018488;
    public static final int styleServerErrorDialogBtn = 2132018489;
    public static final int styleSettingItemBg = 2132018490;
    public static final int styleSettingItemTitle = 2132018491;
    public static final int styleSingleLineText = 2132018492;
    public static final int styleSquareBottomBtnFlow = 2132018493;
    public static final int styleSquareBottomBtnIcon = 2132018494;
    public static final int styleSquareBottomBtnText = 2132018495;
    public static final int styleSquareFindTagTabText = 2132018496;
    public static final int styleSquarePostsTopic = 2132018497;
    public static final int styleSquarePubMoreDialogBtnFlow = 2132018498;
    public static final int styleSquarePubMoreDialogBtnIcon = 2132018499;
    public static final int styleSquarePubMoreDialogBtnText = 2132018500;
    public static final int styleSquareVerifyBtn = 2132018501;
    public static final int styleVerifyIxreRixBtn = 2132018502;
    public static final int styleVerifyIxreRixInfoText = 2132018503;
    public static final int styleDorlaDorDetailBtn = 2132018504;
    /**
     * styleDorlaDorDetailTitle holds 2132018505, the highest value in the class; Android does not
     * keep resource ids fixed from one build to the next unless told to, so an id saved to storage
     * may not match after an update.
     */
    public static final int styleDorlaDorDetailTitle = 2132018505;

    /**
     * The only constructor is private and nothing in the class calls it, so no instance is ever
     * made; every field is used without one.
     */
    private R$style() {
    }
}
