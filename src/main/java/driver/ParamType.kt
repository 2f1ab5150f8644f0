/*
 * Names the scales parameters that MertechPrintScalesDriver's get and set methods accept. Each
 * entry carries an integer code, and those methods pass that code to the native library through
 * value. Entries are grouped by the headings beside them, from connection and passwords through
 * label layout and fonts to file transfer. Codes rise in declaration order, with gaps at 137–139
 * and at 214.
 */
package driver

/**
 * The driver sends value, not ordinal, so a new entry can go anywhere without shifting other
 * codes. Editing a number changes which parameter the native library receives, and two entries
 * with the same value would be indistinguishable to it.
 */
enum class ParamType(val value: Int) {
    Ip(1),//Устройство
    Port(2),

    AdminPassword(3),//Пароли
    UserPassword(4),

    PrintableField(5),//Поля, печатные на этикетке
    PrintableFieldDate(6),
    PrintableFieldTime(7),
    PrintableFieldLabelNumb(8),
    PrintableFieldScaleNumb(9),
    PrintableFieldTara(10),
    PrintableFieldShelfLife(11),
    PrintableFieldPrice(12),
    PrintableFieldCurrencySigns(13),

    VersionLP(14),//Версия и дата версии
    Embodiment(15),
    DateLP(16),

    PLUCount(17),//Количество позиций и ссобщений на весах
    MessagesCount(18),
    StringsCountInMessage(19),

    WeightLimit(20),//Весовые параметры
    Discreteness(21),
    ScalesNumber(22),
    LabelNumber(23),

    Mode(24),//Состояние весов
    AdvancedMode(25),
    KeyboardMode(26),
    Date(27),
    Time(28),
    DateFormat(29),
    TimeFormat(30),
    Reserved(31),
    PointPosition(32),
    PackagingON(33),
    SoundON(34),
    PrintMode(35),
    AutoprintWeight(36),
    PrinterMode(37),
    WeightDeviceMode(38),
    Weight(39),
    Tare(40),
    Price(41),
    Cost(42),
    CurPLU(43),
    GoodsType(44),
    CurrEquivOn(45),
    CurrencyCourse(46),
    CurrEquiv(47),
    sSum(48),
    EthernetStatus(49),

    DisplayType(50),//Формат этикетки
    LabelFormat(51),
    LabelLength(52),

    /**
     * Most fields take two adjacent codes, X first and then Y. For example, GoodsNameXPos is 53
     * and GoodsNameYPos is 54. The four Rect entries (96–99) are single edges instead. Because of
     * them, X codes are odd before 96 and even after 99.
     */
    GoodsNameXPos(53),//Координаты полей на этикетке
    GoodsNameYPos(54),
    ShopNameXPos(55),
    ShopNameYPos(56),
    DateXPos(57),
    DateYPos(58),
    TimeXPos(59),
    TimeYPos(60),
    ShelfLifeXPos(61),
    ShelfLifeYPos(62),
    WeightXPos(63),
    WeightYPos(64),
    TareXPos(65),
    TareYPos(66),
    PriceXPos(67),
    PriceYPos(68),
    LabelNumberXPos(69),
    LabelNumberYPos(70),
    ScalesNumberXPos(71),
    ScalesNumberYPos(72),
    GroupCodeXPos(73),
    GroupCodeYPos(74),
    MessageXPos(75),
    MessageYPos(76),
    CostXPos(77),
    CostYPos(78),
    BCXPos(79),
    BCYPos(80),
    BCHeight(81),
    InscrPackageXPos(82),
    InscrPackageYPos(83),
    InscrShelfLifeXPos(84),
    InscrShelfLifeYPos(85),
    InscrWeightXPos(86),
    InscrWeightYPos(87),
    InscrPriceXPos(88),
    InscrPriceYPos(89),
    InscrCostXPos(90),
    InscrCostYPos(91),
    Picture1XPos(92),
    Picture1YPos(93),
    Picture2XPos(94),
    Picture2YPos(95),
    RectUpPos(96),
    RectLeftPos(97),
    RectBottomPos(98),
    RectRightPos(99),
    PLUNumberXPos(100),
    PLUNumberYPos(101),
    ItemCodeXPos(102),
    ItemCodeYPos(103),
    SumCountXPos(104),
    SumCountYPos(105),
    Picture3XPos(106),
    Picture3YPos(107),
    Picture4XPos(108),
    Picture4YPos(109),
    ExpiryDateXPos(110),
    ExpiryDateYPos(111),
    ManufacturedDataXPos(112),
    ManufacturedDataYPos(113),
    BruttoXPos(114),
    BruttoYPos(115),
    NettoXPos(116),
    NettoYPos(117),
    CurrEquivXPos(118),
    CurrEquivYPos(119),
    InscrExpiryXPos(120),
    InscrExpiryYPos(121),
    InscrManufacturedXPos(122),
    InscrManufacturedYPos(123),
    InscrBruttoXPos(124),
    InscrBruttoYPos(125),
    StaticText1XPos(126),
    StaticText1YPos(127),
    StaticText2XPos(128),
    StaticText2YPos(129),
    StaticText3XPos(130),
    StaticText3YPos(131),
    StaticText4XPos(132),
    StaticText4YPos(133),
    StaticText5XPos(134),
    StaticText5YPos(135),
    BCTestLine(136),
    /**
     * Codes 137 to 139 have no entry, so picture size and line data start at 140.
     */
    PictureWidth(140),
    PictureHeight(141),
    PictureNumber(142),
    LineData(143),

    /**
     * The font entries 144–177 follow the same field order as the coordinate entries above. The
     * barcode, picture and rectangle entries are left out because they have no font.
     */
    FontGoodsName(144),//Шрифты этикеток
    FontShopName(145),
    FontDate(146),
    FontTime(147),
    FontShelfLife(148),
    FontWeight(149),
    FontTare(150),
    FontPrice(151),
    FontLabelNumber(152),
    FontScalesNumber(153),
    FontGroupCode(154),
    FontMessage(155),
    FontCost(156),
    FontInscrPackage(157),
    FontInscrShelfLife(158),
    FontInscrWeight(159),
    FontInscrPrice(160),
    FontInscrCost(161),
    FontPLUNumber(162),
    FontItemCode(163),
    FontSumCount(164),
    FontExpiryDate(165),
    FontManufacturedDate(166),
    FontBrutto(167),
    FontNetto(168),
    FontCurrEquiv(169),
    FontInscrExpiry(170),
    FontInscrManufactured(171),
    FontInscrBrutto(172),
    FontStaticText1(173),
    FontStaticText2(174),
    FontStaticText3(175),
    FontStaticText4(176),
    FontStaticText5(177),
    AvaibleFontsProp(178),
    StaticTextProp(179),
    StringNumber(180),

    ShopName(181),//Текстовые параметры
    ItemCode(182),
    PLUNumber(183),
    NameFirst(184),
    NameSecond(185),
    ShelfLife(186),
    GroupCode(187),
    ManufacturedDate(188),
    MessageNumber(189),
    ROSTEST(190),
    BCFormat(191),
    ExpiryDate(192),

    PLUDataExtended(193),//Дополнительные параметры товара
    MessageString(194),
    MessageData(195),

    /**
     * The barcode prefix settings run as five consecutive codes, 196 to 200.
     */
    PrefixBCType(196),//Параметры префикса штрихкода
    PrefixBCWeightGoods(197),
    PrefixBCPieceGoods(198),
    PrefixBCTotalLabel(199),
    PrefixBC(200),

    UseGroupCodeAsProp(201),//Дополнительные параметры

    ProtocolVersion(202),//Свойства устройства
    FrontAppVersion(203),
    ModelScaleVersion(204),
    SerialNumber(205),
    NewPassword(206),

    /**
     * The file-transfer settings occupy 207 to 213. They are grouped here apart from the device
     * properties above.
     */
    FilePath(207), //Работа с файлами
    FileType(208),
    FileBytesArray(209),
    FolderOnScale(210),
    FileOnScale(211),
    FileHashOnScale(212),
    FolderForSaveFile(213),

    /**
     * Code 214 is unused, so DriverVersion is 215 rather than following FolderForSaveFile
     * directly.
     */
    DriverVersion(215),
}
