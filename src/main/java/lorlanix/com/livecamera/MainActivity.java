/*
 * Launcher screen that lists the category names from a string-array resource. Tapping a row starts
 * ListActivity with three extras: the tapped category, the php address from a string resource, and
 * an empty ken.
 */
package lorlanix.com.livecamera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setSupportActionBar(findViewById(R.id.toolbar));

        ListView list = findViewById(R.id.list1);
        // Each row holds the resource string itself, so getItemAtPosition(position).toString() in
        // the click handler gives exactly the category name shown.
        list.setAdapter(ArrayAdapter.createFromResource(this, R.array.categories, android.R.layout.simple_list_item_1));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> list, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, ListActivity.class);
                intent.putExtra("php", getString(R.string.php));
                intent.putExtra("category", list.getItemAtPosition(position).toString());
                // The ken extra is set to an empty string rather than left out, and the launcher
                // test expects it to read back as "".
                intent.putExtra("ken", "");
                startActivity(intent);
            }
        });
    }
}
