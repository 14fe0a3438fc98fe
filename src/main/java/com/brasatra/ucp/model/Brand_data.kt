/*
 * Builds hard-coded brand catalogues for six appliance categories, one top-level function per
 * category, each returning a freshly built list of Brand objects. Every function follows the same
 * steps: create an empty ArrayList, create a Brand with its no-argument constructor, set name,
 * filePath and type, append it, and repeat. List order therefore equals the order of the add
 * calls. Within one function every entry shares the same drawable and the same type code, and that
 * pair is what ties an entry to its category. No state is shared between functions or between
 * calls, so callers may call them in any order and as often as they like.
 */
package com.brasatra.ucp.model

import com.brasatra.ucp.R

/**
 * Returns 13 air-conditioner brands, each tagged with type 1 and the drawable icon1. A new list
 * and new Brand objects are created on every call, so changes a caller makes to one result never
 * reach the next.
 */
fun getAirCon(): List<Brand> {
        // Declared as MutableList so entries can be appended here, while the return type exposes
        // it to callers only as a read-only List.
        var data: MutableList<Brand> = ArrayList()
        // Each Brand starts from the no-argument constructor and gets its fields afterwards
        // through mutable properties, so the object is incomplete until all three assignments have
        // run.
        var data1 = Brand()
        // Most names combine a Chinese label and a Latin label separated by a space, stored as one
        // string exactly as written.
        data1.name = "格力 Gree"
        // filePath receives a generated drawable resource id, which is an Int, not a file system
        // path.
        data1.filePath = R.drawable.icon1
        data1.type = 1

        // The position of each add call fixes the entry's index: Gree is index 0, and Mitsubishi
        // Electric, added last, is index 12.
        data.add(data1)

        var data2 = Brand()
        data2.name = "海尔 Haier"
        data2.filePath = R.drawable.icon1
        data2.type = 1

        data.add(data2)

        var data3 = Brand()
        data3.name = "海信 Hisense"
        data3.filePath = R.drawable.icon1
        data3.type = 1

        data.add(data3)

        var data4 = Brand()
        data4.name = "美的 Midea"
        data4.filePath = R.drawable.icon1
        data4.type = 1

        data.add(data4)

        var data5 = Brand()
        data5.name = "松下 Panasonic"
        data5.filePath = R.drawable.icon1
        data5.type = 1

        data.add(data5)

        var data6 = Brand()
        data6.name = "TCL TCL"
        data6.filePath = R.drawable.icon1
        data6.type = 1

        data.add(data6)

        var data7 = Brand()
        data7.name = "志高 Chigo"
        data7.filePath = R.drawable.icon1
        data7.type = 1

        data.add(data7)

        var data8 = Brand()
        data8.name = "格兰仕 Galanz"
        data8.filePath = R.drawable.icon1
        data8.type = 1

        data.add(data8)

        var data9 = Brand()
        data9.name = "科龙 Kelon"
        data9.filePath = R.drawable.icon1
        data9.type = 1

        data.add(data9)

        var data10 = Brand()
        data10.name = "奥克斯 Aux"
        data10.filePath = R.drawable.icon1
        data10.type = 1

        data.add(data10)

        var data11 = Brand()
        data11.name = "大金 DaiKin"
        data11.filePath = R.drawable.icon1
        data11.type = 1

        data.add(data11)

        var data12 = Brand()
        data12.name = "日立 Hitachi"
        data12.filePath = R.drawable.icon1
        data12.type = 1

        data.add(data12)

        var data13 = Brand()
        data13.name = "三菱电机 Mitsubishi Electric"
        data13.filePath = R.drawable.icon1
        data13.type = 1
        data.add(data13)
        // The returned list has the 13 entries in insertion order; nothing here sorts them or
        // removes duplicates.
        return data
    }

/**
 * Returns 13 television brands, each with type 3 and the drawable icon3. Names such as Hisense,
 * Midea, Panasonic, TCL and Haier also appear in getAirCon, but as separate Brand objects with a
 * different type. The name alone therefore does not tell which list an entry came from; the type
 * does.
 */
fun getTV(): List<Brand> {
        var data: MutableList<Brand> = ArrayList()

        val data1 = Brand()

        data1.name = "长虹 ChangHong"
        data1.filePath = R.drawable.icon3
        data1.type = 3

        data.add(data1)

        val data2 = Brand()
        data2.name = "飞利浦 Philips"
        data2.filePath = R.drawable.icon3

        data2.type = 3
        data.add(data2)

        val data3 = Brand()
        data3.name = "海信 Hisense"
        data3.filePath = R.drawable.icon3

        data3.type = 3
        data.add(data3)

        val data4 = Brand()
        data4.name = "美的 Midea"
        data4.filePath = R.drawable.icon3

        data4.type = 3
        data.add(data4)

        val data5 = Brand()
        data5.name = "松下 Panasonic"
        data5.filePath = R.drawable.icon3

        data5.type = 3
        data.add(data5)

        val data6 = Brand()
        data6.name = "康佳 KonKa"
        data6.filePath = R.drawable.icon3

        data6.type = 3
        data.add(data6)

        val data7 = Brand()
        data7.name = "TCL TCL"
        data7.filePath = R.drawable.icon3

        data7.type = 3
        data.add(data7)

        val data8 = Brand()
        data8.name = "海尔 Haier"
        data8.filePath = R.drawable.icon3

        data8.type = 3
        data.add(data8)

        val data9 = Brand()
        data9.name = "三星 Samsung"
        data9.filePath = R.drawable.icon3

        data9.type = 3
        data.add(data9)

        val data10 = Brand()
        data10.name = "索尼 Sony"
        data10.filePath = R.drawable.icon3

        data10.type = 3
        data.add(data10)

        val data11 = Brand()
        data11.name = "创维 Skyworth"
        data11.filePath = R.drawable.icon3
        data11.type = 3
        data.add(data11)

        val data12 = Brand()
        data12.name = "夏普 Sharp"

        data12.filePath = R.drawable.icon3
        data12.type = 3
        data.add(data12)

        val data13 = Brand()
        data13.name = "长城 Great Wall"
        data13.filePath = R.drawable.icon3
        data13.type = 3
        data.add(data13)
        return data
    }

/**
 * Returns 10 set-top box brands, each with type 4 and the drawable icon4.
 */
fun getBox(): List<Brand> {
        // Same build pattern as getAirCon; only the entries, the drawable and the type differ.
        var data: MutableList<Brand> = ArrayList()

        val data1 = Brand()

        data1.name = "长虹 ChangHong"
        data1.filePath = R.drawable.icon4

        data1.type = 4
        data.add(data1)

        val data2 = Brand()
        data2.name = "烽火 FibeHome"
        data2.filePath = R.drawable.icon4
        data2.type = 4
        data.add(data2)

        val data3 = Brand()
        data3.name = "海信 Hisense"
        data3.filePath = R.drawable.icon4
        data3.type = 4
        data.add(data3)

        val data4 = Brand()
        data4.name = "华为 HUAWEI"
        data4.filePath = R.drawable.icon4

        data4.type = 4
        data.add(data4)

        val data5 = Brand()
        data5.name = "中兴 ZTE"
        data5.filePath = R.drawable.icon4

        data5.type = 4
        data.add(data5)

        val data6 = Brand()
        data6.name = "同洲 Coship"
        data6.filePath = R.drawable.icon4

        data6.type = 4
        data.add(data6)

        val data7 = Brand()
        data7.name = "康佳 KonKa"
        data7.filePath = R.drawable.icon4

        data7.type = 4
        data.add(data7)




        val data8 = Brand()
        data8.name = "TCL TCL"
        data8.filePath = R.drawable.icon4

        data8.type = 4
        data.add(data8)

        val data9 = Brand()
        data9.name = "海尔 Haier"
        data9.filePath = R.drawable.icon4

        data9.type = 4
        data.add(data9)

        val data10 = Brand()
        data10.name = "创维 Skyworth"
        data10.filePath = R.drawable.icon4

        data10.type = 4
        data.add(data10)


        // The list holds 10 entries, with ChangHong first and Skyworth last.
        return data
    }

/**
 * Returns 13 fan brands tagged with type 2 and icon2. Type codes do not follow the order in which
 * the functions are declared: getFan uses 2 while getTV, declared earlier, uses 3.
 */
fun getFan(): List<Brand> {
        var data: MutableList<Brand> = ArrayList()

        val data1 = Brand()

        data1.name = "美的 Midea"
        data1.filePath = R.drawable.icon2

        data1.type = 2
        data.add(data1)

        val data2 = Brand()
        data2.name = "奥克斯 Aux"
        data2.filePath = R.drawable.icon2
        data2.type = 2
        data.add(data2)

        val data3 = Brand()
        data3.name = "澳柯玛 AUCMA"
        data3.filePath = R.drawable.icon2
        data3.type = 2
        data.add(data3)

        val data4 = Brand()
        data4.name = "艾美特 AIRMETE"
        data4.filePath = R.drawable.icon2

        data4.type = 2
        data.add(data4)

        val data5 = Brand()
        data5.name = "康佳 KONKA"
        data5.filePath = R.drawable.icon2

        data5.type = 2
        data.add(data5)

        val data6 = Brand()
        data6.name = "格力 Gree"
        data6.filePath = R.drawable.icon2

        data6.type = 2
        data.add(data6)

        val data7 = Brand()
        data7.name = "飞利浦 Philips"
        data7.filePath = R.drawable.icon2

        data7.type = 2
        data.add(data7)

        val data8 = Brand()
        data8.name = "先科 SINGFUN"
        data8.filePath = R.drawable.icon2

        data8.type = 2
        data.add(data8)

        val data9 = Brand()
        data9.name = "美菱 Meiling"
        data9.filePath = R.drawable.icon2

        data9.type = 2
        data.add(data9)

        val data10 = Brand()
        data10.name = "志高 Chigo"
        data10.filePath = R.drawable.icon2

        data10.type = 2
        data.add(data10)

        val data11 = Brand()
        data11.name = "海尔 Haier"
        data11.filePath = R.drawable.icon2
        data11.type = 2
        data.add(data11)

        val data12 = Brand()
        data12.name = "长虹 ChangHong"
        data12.filePath = R.drawable.icon2

        data12.type = 2
        data.add(data12)

        val data13 = Brand()
        data13.name = "荣事达 Royalstar"
        data13.filePath = R.drawable.icon2
        data13.type = 2
        data.add(data13)
        // Royalstar, added last, ends up at index 12.
        return data
    }

/**
 * Returns 7 lighting brands with type 5 and icon5, the second-shortest list after the 6 entries of
 * getAirFilter.
 */
fun getLight(): List<Brand> {
        var data: MutableList<Brand> = ArrayList()

        val data1 = Brand()

        data1.name = "雷士 NVC"
        data1.filePath = R.drawable.icon5
        data1.type = 5
        data.add(data1)

        val data2 = Brand()
        data2.name = "欧普照明 OPPLE"
        data2.filePath = R.drawable.icon5
        data2.type = 5
        data.add(data2)

        val data3 = Brand()
        data3.name = "飞利浦 PHILIPS "
        data3.filePath = R.drawable.icon5
        data3.type = 5
        data.add(data3)

        val data4 = Brand()
        // Unlike most entries, this name has no Latin label after a space.
        data4.name = "佛山照明"
        data4.filePath = R.drawable.icon5
        data4.type = 5
        data.add(data4)

        val data5 = Brand()
        data5.name = "公牛 BULL"
        data5.filePath = R.drawable.icon5
        data5.type = 5
        data.add(data5)

        val data6 = Brand()
        data6.name = "小米 MI"
        data6.filePath = R.drawable.icon5
        data6.type = 5
        data.add(data6)

        val data7 = Brand()
        data7.name = " 洛林 ROLin"
        data7.filePath = R.drawable.icon5
        data7.type = 5
        data.add(data7)
        return data
    }

/**
 * Returns 6 air-filter brands with type 6 and icon6. Midea and Sharp appear here and in other
 * lists as independent objects.
 */
fun getAirFilter(): List<Brand> {
        var data: MutableList<Brand> = ArrayList()

        val data1 = Brand()

        data1.name = "霍尼韦尔 Honeywell"
        data1.filePath = R.drawable.icon6
        data1.type = 6
        data.add(data1)

        val data2 = Brand()
        data2.name = "飞利浦 PHILIPS "
        data2.filePath = R.drawable.icon6
        data2.type = 6
        data.add(data2)

        val data3 = Brand()
        data3.name = "美的 Midea"
        data3.filePath = R.drawable.icon6
        data3.type = 6
        data.add(data3)

        val data4 = Brand()
        data4.name = "布鲁雅尔 Blueair"
        data4.filePath = R.drawable.icon6
        data4.type = 6
        data.add(data4)

        val data5 = Brand()
        data5.name = "夏普 Sharp"
        data5.filePath = R.drawable.icon6
        data5.type = 6
        data.add(data5)

        val data6 = Brand()
        data6.name = "格力GREE"
        data6.filePath = R.drawable.icon6
        data6.type = 6
        data.add(data6)

        // Returns after the sixth add. Adding a brand means one more Brand block before this line,
        // using icon6 and type 6 so that it matches the rest of the list.
        return data
    }
