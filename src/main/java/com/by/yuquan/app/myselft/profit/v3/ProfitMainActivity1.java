package com.by.yuquan.app.myselft.profit.v3;

/** The profit screen under its second layout and binding. */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
