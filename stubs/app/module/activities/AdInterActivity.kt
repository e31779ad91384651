// Stand-in for the maker's app.module library, which no registry serves: the full-screen ad
// screen type that ad callbacks name. No ad is ever shown, so it is never started and the
// callbacks receive null.
package app.module.activities

import androidx.appcompat.app.AppCompatActivity

class AdInterActivity : AppCompatActivity()
