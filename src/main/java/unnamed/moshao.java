package unnamed;

import android.content.Context;
import android.widget.Toast;

public class moshao {

    public static void toast(Context context) {


        Toast.makeText(context, "                >>>>>>夜风破解<<<<<<\n       本游戏由【www.xinghe.example】首发" + "," + "\n" + "更多好玩游戏请关注:【星河游戏盒子】！", Toast.LENGTH_LONG).show();
        Toast.makeText(context, "                >>>>>>夜风破解<<<<<<\n       本游戏由【www.xinghe.example】首发" + "," + "\n" + "更多好玩游戏请关注:【星河游戏盒子】！", Toast.LENGTH_LONG).show();
        Toast.makeText(context, "                >>>>>>夜风破解<<<<<<\n       本游戏由【www.xinghe.example】首发" + "," + "\n" + "更多好玩游戏请关注:【星河游戏盒子】！", Toast.LENGTH_LONG).show();
    }
}
